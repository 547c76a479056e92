/*
 * Contract for one join effect: name, permission, config switch and action.
 */
package hu.garvizo.effects;

import org.bukkit.entity.Player;

public interface JoinEffect {

    String key();

    String permissionNode();

    boolean isEnabled();

    void apply(Player player);
}
