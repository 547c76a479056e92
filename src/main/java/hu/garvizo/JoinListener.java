/*
 * Runs every join effect for a joining player, skipping any effect that is switched off in config
 * or whose permission the player lacks, and logging any effect that throws without stopping the
 * rest.
 */
package hu.garvizo;

import hu.garvizo.effects.JoinEffect;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public final class JoinListener implements Listener {

    private final GarviZoPlugin plugin;
    private final List<JoinEffect> effects;

    public JoinListener(GarviZoPlugin plugin, List<JoinEffect> effects) {
        this.plugin = plugin;
        this.effects = effects;
    }

    /**
     * MONITOR priority makes this run after every other priority's handlers for the same event.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        for (JoinEffect effect : effects) {
            if (!effect.isEnabled()) {
                continue;
            }
            // Each effect has its own permission node, so a player may get some effects and not
            // others.
            if (!player.hasPermission(effect.permissionNode())) {
                continue;
            }

            // Catching here keeps one failing effect from skipping the effects after it in the
            // list.
            try {
                effect.apply(player);
            } catch (RuntimeException ex) {
                plugin.getLogger().warning("Failed to apply effect '" + effect.key() + "' for " + player.getName());
                plugin.getLogger().warning(ex.getMessage());
            }
        }
    }
}
