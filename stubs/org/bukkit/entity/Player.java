// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final String name;
	public Location location;
	public Player(String name) { this.name = name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	/**
	 * Prints the target instead of changing a client's compass.
	 */
	public void setCompassTarget(Location loc) { System.out.println(name + "'s compass: " + loc.getWorld().getName() + " " + loc.getBlockX() + " " + loc.getBlockZ()); }
}
