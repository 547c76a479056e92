// Stand-in for a server and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    public final World world = new World();

    // One server runs at a time, so a new one starts with no listeners.
    public Server() {
        HandlerList.REGISTERED.clear();
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        HandlerList.REGISTERED.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : HandlerList.REGISTERED) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in registration order with priority ignored, and a throwing handler
                // ends the call with an exception, while Bukkit sorts by priority and logs handler
                // failures.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public JavaPlugin enablePlugin(Path pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, pluginsFolder.resolve(description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public void join(String name, String... nodes) throws ReflectiveOperationException {
        callEvent(new PlayerJoinEvent(new Player(name, world, new Location(10.3, 64, -4.7), List.of(nodes))));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        JavaPlugin plugin = server.enablePlugin(Path.of("plugins"));
        for (String arg : args) {
            String[] player = arg.split("[=,]");
            server.join(player[0], Arrays.copyOfRange(player, 1, player.length));
            System.out.println(player[0] + " joined: " + server.world.log);
            server.world.log.clear();
        }
        plugin.onDisable();
    }
}
