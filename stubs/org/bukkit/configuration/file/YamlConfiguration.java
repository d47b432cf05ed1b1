// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public static YamlConfiguration loadConfiguration(File file) throws IOException {
		var config = new YamlConfiguration();
		try(var in = new FileReader(file)) { Map<String, Object> map = new Yaml().load(in); if(map != null) config.values.putAll(map); }
		return config;
	}

	public void save(File file) throws IOException { try(var out = new FileWriter(file)) { new Yaml().dump(values, out); } }
	public boolean contains(String path) { return values.containsKey(path); }
	/**
	 * A missing path throws here, while Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer)values.get(path); }
	public void set(String path, Object value) { values.put(path, value); }
}
