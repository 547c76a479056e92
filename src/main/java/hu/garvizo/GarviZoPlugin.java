/*
 * Wires the plugin together. On enable it makes sure a config file exists, builds the three join
 * effects and registers one listener that runs them. On disable it unregisters that listener.
 */
package hu.garvizo;

import hu.garvizo.effects.FireworkJoinEffect;
import hu.garvizo.effects.JoinEffect;
import hu.garvizo.effects.PotionJoinEffect;
import hu.garvizo.effects.ThunderJoinEffect;

import java.util.Arrays;
import java.util.List;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public final class GarviZoPlugin extends JavaPlugin {

    private JoinListener joinListener;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // This order is the order the effects run on each join: firework, then thunder, then
        // potions.
        List<JoinEffect> effects = Arrays.asList(
                new FireworkJoinEffect(this),
                new ThunderJoinEffect(this),
                new PotionJoinEffect(this)
        );

        this.joinListener = new JoinListener(this, effects);
        getServer().getPluginManager().registerEvents(joinListener, this);

        getLogger().info("GarviZo enabled.");
    }

    @Override
    public void onDisable() {
        // This is null if onEnable failed before the listener was created.
        if (joinListener != null) {
            HandlerList.unregisterAll(joinListener);
        }
    }
}
