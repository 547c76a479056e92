// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(double x, double y, double z) {

    public Location add(double dx, double dy, double dz) {
        return new Location(x + dx, y + dy, z + dz);
    }

    @Override
    public Location clone() {
        // Returns itself, unlike Bukkit, which returns a copy.
        return this;
    }

    public Block getBlock() {
        return new Block(new Location(Math.floor(x), Math.floor(y), Math.floor(z)));
    }
}
