// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public final class Firework {

    private final Location location;
    private FireworkMeta meta = new FireworkMeta();
    private boolean detonated;

    public Firework(Location location) {
        this.location = location;
    }

    public FireworkMeta getFireworkMeta() {
        // Returns the live meta; Bukkit hands back a copy needing setFireworkMeta.
        return meta;
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
    }

    public void detonate() {
        detonated = true;
    }

    @Override
    public String toString() {
        return "firework at " + location + " " + meta + " detonated " + detonated;
    }
}
