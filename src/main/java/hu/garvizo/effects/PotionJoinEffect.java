/*
 * Plays the potion-break effect at a point above the joining player a configured number of times,
 * passing a configured data value with each burst.
 */
package hu.garvizo.effects;

import hu.garvizo.GarviZoPlugin;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class PotionJoinEffect implements JoinEffect {

    private static final String ENABLE_PATH = "effects.potions.enabled";

    private final GarviZoPlugin plugin;

    public PotionJoinEffect(GarviZoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String key() {
        return "potions";
    }

    @Override
    public String permissionNode() {
        return "sw.joineffect.potions";
    }

    @Override
    public boolean isEnabled() {
        return plugin.getConfig().getBoolean(ENABLE_PATH, true);
    }

    @Override
    public void apply(Player player) {
        // The burst point is one block above the player's feet.
        Location location = player.getLocation().clone().add(0.0D, 1.0D, 0.0D);
        // There is always at least one burst: a config value of 0 or -3 still plays once, and a
        // missing key gives 2.
        int bursts = Math.max(1, plugin.getConfig().getInt("effects.potions.bursts", 2));
        int colorData = plugin.getConfig().getInt("effects.potions.color-data", 0x385DC6);

        for (int i = 0; i < bursts; i++) {
            // All bursts play at the same spot within this one call, each with the same data
            // value.
            player.getWorld().playEffect(location, Effect.POTION_BREAK, colorData);
        }
    }
}
