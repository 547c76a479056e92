/*
 * Strikes visual-only lightning at the joining player's position when the thunder switch in config
 * is on.
 */
package hu.garvizo.effects;

import hu.garvizo.GarviZoPlugin;

import org.bukkit.entity.Player;

public final class ThunderJoinEffect implements JoinEffect {

    private static final String ENABLE_PATH = "effects.thunder.enabled";

    private final GarviZoPlugin plugin;

    public ThunderJoinEffect(GarviZoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String key() {
        return "thunder";
    }

    @Override
    public String permissionNode() {
        return "sw.joineffect.thunder";
    }

    @Override
    public boolean isEnabled() {
        // Read from the loaded config on each call, so a missing key counts as enabled.
        return plugin.getConfig().getBoolean(ENABLE_PATH, true);
    }

    @Override
    public void apply(Player player) {
        // The effect-only strike shows lightning without the damage or fire of a real strike.
        player.getWorld().strikeLightningEffect(player.getLocation());
    }
}
