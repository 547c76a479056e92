/*
 * Drives a player-join effects plugin through a fresh Server per scenario: join writes an optional
 * config.yml into a new temporary folder, enables the plugin there and lets a player join with
 * chosen permission nodes. Each test then compares the world's log, as strings, with expected
 * rocket, lightning and potion-burst lines. The join helper sets the server, plugin and config
 * fields that later steps read, so it runs first in every test.
 */
package hu.garvizo;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public final class GarviZoPluginTest {

    /**
     * Expected at the centre of the block above the player at 10.3, 64, -4.7: 10.5 from floor 10
     * plus 0.5, 65 from 64 plus 1, and -4.5 from floor -5 plus 0.5.
     */
    private static final String ROCKET = "firework at Location[x=10.5, y=65.0, z=-4.5] power %d effects "
            + "[FireworkEffect[traits=[flicker true, trail true, BALL, [AQUA, PURPLE, FUCHSIA]]]] detonated %b";
    private static final String LIGHTNING = "lightning effect at Location[x=10.3, y=64.0, z=-4.7]";
    /**
     * Unlike the rocket, bursts keep the player's own x and z and sit one block higher.
     */
    private static final String BURST = "POTION_BREAK %d at Location[x=10.3, y=65.0, z=-4.7]";
    private static final String[] NODES = {"sw.joineffect.rocket", "sw.joineffect.thunder", "sw.joineffect.potions"};

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Server server;
    private GarviZoPlugin plugin;
    private Path config;

    /**
     * A new Server drops earlier listeners and a new folder drops earlier files, so repeated calls
     * in one test share nothing; a null existing means no config.yml exists before enabling, and
     * valueOf turns logged fireworks into text.
     */
    private List<String> join(String existing, String... nodes) throws Exception {
        server = new Server();
        Path folder = plugins.newFolder().toPath();
        config = Files.createDirectories(folder.resolve("GarviZo")).resolve("config.yml");
        if (existing != null) {
            Files.writeString(config, existing);
        }
        plugin = (GarviZoPlugin) server.enablePlugin(folder);
        server.join("Alice", nodes);
        return server.world.log.stream().map(String::valueOf).toList();
    }

    @Test
    public void enablingKeepsAnExistingConfig() throws Exception {
        join(null);
        // A missing config must be filled with the bundled default, byte for byte.
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()),
                Files.readString(config));

        String allOff = "effects: {firework: {enabled: false}, thunder: {enabled: false}, potions: {enabled: false}}";
        assertEquals(List.of(), join(allOff, NODES));
        assertEquals(allOff, Files.readString(config));
    }

    @Test
    public void fireworkTakesPowerAndDetonation() throws Exception {
        String settings = "effects: {firework: {power: %d, instant-detonate: true}}";
        assertEquals(List.of(String.format(ROCKET, 2, true)), join(String.format(settings, 2), NODES[0]));
        // A power of -1 is expected to come out as 0.
        assertEquals(List.of(String.format(ROCKET, 0, true)), join(String.format(settings, -1), NODES[0]));
    }

    @Test
    public void potionsPlayAtLeastOneBurst() throws Exception {
        String burst = String.format(BURST, 7);
        assertEquals(List.of(burst, burst, burst), join("effects: {potions: {bursts: 3, color-data: 7}}", NODES[2]));
        // Zero bursts still gives one.
        assertEquals(List.of(burst), join("effects: {potions: {bursts: 0, color-data: 7}}", NODES[2]));
    }

    @Test
    public void effectsRunInOrderWithTheLightningAtThePlayer() throws Exception {
        String burst = String.format(BURST, 3694022);
        assertEquals(List.of(String.format(ROCKET, 0, false), LIGHTNING, burst, burst), join(null, NODES));
    }

    @Test
    public void aFailingEffectIsLogged() throws Exception {
        join(null);
        List<String> failures = new ArrayList<>();
        // Collects only messages starting with Failed; add returns true, so the record is still
        // logged.
        plugin.getLogger().setFilter(record -> record.getMessage().startsWith("Failed")
                && failures.add(record.getMessage()));
        // With no world, every effect throws.
        server.callEvent(new PlayerJoinEvent(new Player("Alice", null, null, List.of(NODES))));

        assertEquals(List.of("Failed to apply effect 'firework' for Alice",
                "Failed to apply effect 'thunder' for Alice", "Failed to apply effect 'potions' for Alice"), failures);
    }

    @Test
    public void disablingStopsTheEffects() throws Exception {
        join(null);
        plugin.onDisable();
        // Joins on the same server, so an empty log shows the listener is gone.
        server.join("Alice", NODES);
        assertEquals(List.of(), server.world.log);
    }
}
