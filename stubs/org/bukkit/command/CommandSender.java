// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Only names added to the set count, unlike Bukkit's permission defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
}
