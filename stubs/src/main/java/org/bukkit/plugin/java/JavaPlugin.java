// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private Path dataFolder;
    private final Logger logger = Logger.getLogger(getClass().getName());

    public final void init(Server server, Path dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!Files.exists(dataFolder.resolve("config.yml"))) {
                Files.copy(in, Files.createDirectories(dataFolder).resolve("config.yml"));
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public FileConfiguration getConfig() {
        // Rereads the file each call, adding no jar defaults and throwing if it is missing; Bukkit
        // caches one load with jar defaults.
        try (InputStream in = Files.newInputStream(dataFolder.resolve("config.yml"))) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
