// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;

public class JavaPlugin {
	public Server server;
	public File dataFolder;
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Server getServer() { return server; }
	/**
	 * Returns the server here, where Bukkit returns a PluginLoader.
	 */
	public Server getPluginLoader() { return server; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
