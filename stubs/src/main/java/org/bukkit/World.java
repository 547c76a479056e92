// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public final class World {

    public final List<Object> log = new ArrayList<>();

    public Firework spawnEntity(Location location, EntityType type) {
        // Ignores the type and always makes a firework, unlike Bukkit.
        Firework firework = new Firework(location);
        log.add(firework);
        return firework;
    }

    public void strikeLightningEffect(Location location) {
        log.add("lightning effect at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        log.add(effect + " " + data + " at " + location);
    }
}
