// Stand-in for the Bukkit API.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

public final class HandlerList {

    public static final List<Listener> REGISTERED = new ArrayList<>();

    public static void unregisterAll(Listener listener) {
        // Drops one entry; Bukkit drops all its registrations.
        REGISTERED.remove(listener);
    }
}
