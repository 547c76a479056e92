/*
 * Spawns a firework rocket above the joining player with one fixed flickering, trailing ball
 * effect in three colours. Config decides whether it is on, its flight power and whether it bursts
 * at once.
 */
package hu.garvizo.effects;

import hu.garvizo.GarviZoPlugin;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public final class FireworkJoinEffect implements JoinEffect {

    private static final String ENABLE_PATH = "effects.firework.enabled";

    private final GarviZoPlugin plugin;

    public FireworkJoinEffect(GarviZoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String key() {
        return "firework";
    }

    @Override
    public String permissionNode() {
        return "sw.joineffect.rocket";
    }

    @Override
    public boolean isEnabled() {
        return plugin.getConfig().getBoolean(ENABLE_PATH, true);
    }

    @Override
    public void apply(Player player) {
        // Snaps to the player's block, then moves to the centre of the block above; e.g. a player
        // at (10.7, 64.0, -3.2) stands in block (10, 64, -4), giving (10.5, 65.0, -3.5).
        Location spawnLocation = player.getLocation().getBlock().getLocation().add(0.5D, 1.0D, 0.5D);
        Firework firework = (Firework) player.getWorld().spawnEntity(spawnLocation, EntityType.FIREWORK_ROCKET);

        FireworkMeta meta = firework.getFireworkMeta();
        // A negative power from config is raised to 0, and a missing key also gives 0.
        meta.setPower(Math.max(0, plugin.getConfig().getInt("effects.firework.power", 0)));

        // Clearing first leaves the built effect as the only one on the rocket.
        meta.clearEffects();
        meta.addEffect(FireworkEffect.builder()
                .flicker(true)
                .trail(true)
                .with(FireworkEffect.Type.BALL)
                .withColor(Color.AQUA, Color.PURPLE, Color.FUCHSIA)
                .build());

        // The edited meta is written back so the rocket uses it.
        firework.setFireworkMeta(meta);

        // When this is set, the rocket bursts right away instead of flying.
        if (plugin.getConfig().getBoolean("effects.firework.instant-detonate", false)) {
            firework.detonate();
        }
    }
}
