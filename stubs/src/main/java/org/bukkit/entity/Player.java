// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(String getName, World getWorld, Location getLocation, List<String> permissions) {

    public boolean hasPermission(String node) {
        // Checks only listed nodes, ignoring Bukkit's defaults.
        return permissions.contains(node);
    }
}
