// Bukkit API stand-in.
package org.bukkit;

/**
 * Unlike Bukkit's Location, holds no yaw or pitch.
 */
public record Location(World getWorld, double x, double y, double z) {
	public int getBlockX() { return (int)Math.floor(x); }
	public int getBlockZ() { return (int)Math.floor(z); }
}
