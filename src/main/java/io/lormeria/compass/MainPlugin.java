/*
 * Lets players point their compass at where they stand with the compass or setcompass command,
 * saving block x and z per player UUID and world in users.yml. onEnable loads the file before
 * registering the listener, so yaml is set before any join or world-change event reads it.
 * setLocation changes only the in-memory YAML, and onDisable writes it back to disk.
 */
package io.lormeria.compass;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainPlugin extends JavaPlugin {
	public static final double VERSION = 0.1;
	private File file;
	public YamlConfiguration yaml;

	public void onEnable() {
		try {
			File dir = getDataFolder();
			if (!dir.exists()) dir.mkdirs();
			file = new File(dir, "users.yml");
			if (!file.exists()) file.createNewFile();
			yaml = YamlConfiguration.loadConfiguration(file);
		} catch(IOException e) {
			getLogger().severe("Could not load users.yml");
			e.printStackTrace();
			getLogger().warning("Disabling plugin due to malfunction");
			// Returning here skips listener registration, so no event handler can reach an
			// unloaded yaml.
			getPluginLoader().disablePlugin(this);
			return;
		}
		getServer().getPluginManager().registerEvents(new EventListener(this), this);
	}

	public void onDisable() {
		// yaml is still null when onEnable failed before loading, so there is nothing to save.
		try { if(yaml != null) yaml.save(file); } catch(IOException e) {
			getLogger().severe("Could not save users.yml");
			e.printStackTrace();
		}
	}

	@SuppressWarnings("NullableProblems")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player;
		Location loc;
		// Both aliases share one branch, and any other label falls through to return true without
		// a message.
		switch(label.toLowerCase()) {
			case "compass":
			case "setcompass":
				if(!(sender instanceof Player)) sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
				else {
					player = (Player)sender;
					// Either the global node or a per-world node, such as
					// compass.set.world_nether, grants the command.
					if(!(sender.hasPermission("compass.set") || sender.hasPermission("compass.set." + player.getWorld().getName()))) {
						sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command!");
						return true;
					}
					loc = player.getLocation();
					setLocation(player, loc);
					sender.sendMessage(String.format(ChatColor.GREEN + "Compass set to x: %d, z: %d", loc.getBlockX(), loc.getBlockZ()));
				}
		}
		return true;
	}

	public Location getLocation(Player player) {
		String path = player.getUniqueId() + "." + player.getWorld().getName();
		// Entries are keyed as uuid.worldName, so each world keeps its own saved spot for the same
		// player.
		if(!yaml.contains(path)) return null;
		int x = yaml.getInt(path + ".x");
		int z = yaml.getInt(path + ".z");
		// Only x and z are stored, so the target's y is fixed at 64.
		return new Location(player.getWorld(), x, 64, z);
	}

	public void setLocation(Player player, Location loc) {
		if(loc == null) return;
		player.setCompassTarget(loc);
		String world = loc.getWorld().getName();
		String path = player.getUniqueId() + "." + world;
		yaml.set(path, world);
		yaml.set(path + ".x", loc.getBlockX());
		yaml.set(path + ".z", loc.getBlockZ());
	}
}
