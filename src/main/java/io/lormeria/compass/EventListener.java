/*
 * Re-applies a player's saved compass target each time they join or change worlds. It reads the
 * stored spot for their current world from the plugin and passes it back through setLocation.
 */
package io.lormeria.compass;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventListener implements Listener {
	private final MainPlugin plugin;

	@SuppressWarnings("JavaDoc")
	public EventListener(MainPlugin plugin) { this.plugin = plugin; }

	@EventHandler(ignoreCancelled = true)
	public void onPlayerJoin(PlayerJoinEvent event) { handle(event.getPlayer()); }

	@EventHandler(ignoreCancelled = true)
	public void onPlayerChangedWorld(PlayerChangedWorldEvent event) { handle(event.getPlayer()); }

	/**
	 * getLocation returns null when nothing is saved for this world, and setLocation ignores null,
	 * so such players keep their current compass target.
	 */
	private void handle(Player player) { plugin.setLocation(player, plugin.getLocation(player)); }
}
