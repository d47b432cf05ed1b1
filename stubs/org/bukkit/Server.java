// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;

	public Server getPluginManager() { return this; }
	/**
	 * Listeners stay registered after disablePlugin, unlike Bukkit, which unregisters a disabled
	 * plugin's handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void disablePlugin(JavaPlugin plugin) { this.plugin = null; plugin.onDisable(); }

	private void call(Object event) throws Exception {
		// Handlers run in registration and reflection order and ignore priority, unlike Bukkit,
		// which orders them by EventPriority.
		for(var listener : listeners)
			for(var method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var server = new Server();
		var plugin = server.plugin = (JavaPlugin)Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", description.get("name"));
		plugin.onEnable();
		var players = new HashMap<String, Player>();
		for(var in = new Scanner(System.in); in.hasNextLine();) {
			var words = in.nextLine().split(" ");
			var player = players.get(words[0]);
			if(words[1].startsWith("/")) {
				// The command always gets empty args here, so any words after the label are
				// dropped.
				if(server.plugin != null) plugin.onCommand(player == null ? new CommandSender() : player, new Command(), words[1].substring(1), new String[0]);
			} else {
				if(player == null) players.put(words[0], player = new Player(words[0]));
				var from = player.location;
				player.location = new Location(() -> words[1], Double.parseDouble(words[2]), 64, Double.parseDouble(words[3]));
				player.permissions.addAll(List.of(words).subList(4, words.length));
				if(from == null) server.call(new PlayerJoinEvent(player));
				else if(!from.getWorld().getName().equals(words[1])) server.call(new PlayerChangedWorldEvent(player));
			}
		}
		if(server.plugin != null) plugin.onDisable();
	}
}
