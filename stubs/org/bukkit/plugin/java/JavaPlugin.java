// Stand-in for Bukkit's JavaPlugin, with its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private Config config;

	public void init(Map<String, Object> yml) throws IOException {
		description = new PluginDescriptionFile((String) yml.get("name"), (String) yml.get("version"));
		config = new Config(Paths.get("plugins", description.getName(), "config.yml"));
	}

	public PluginDescriptionFile getDescription() { return description; }

	public Config getConfig() { return config; }

	public void saveConfig() {
		if (config.copyDefaults)
			config.defaults.forEach(config.values::putIfAbsent);
		// The IOException is rethrown unchecked here, whereas Bukkit's saveConfig logs it.
		try {
			Files.createDirectories(config.file.getParent());
			Files.writeString(config.file, new Yaml().dump(config.values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public static class Config {
		private final Path file;
		private final Map<String, Object> values = new LinkedHashMap<>(),
				defaults = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		private boolean copyDefaults;

		Config(Path file) throws IOException {
			this.file = file;
			if (Files.exists(file))
				values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
		}

		/**
		 * Returns the config itself; Bukkit returns a separate options object.
		 */
		public Config options() { return this; }

		public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

		public int getInt(String key) {
			return values.getOrDefault(key, defaults.get(key)) instanceof Number n ? n.intValue() : 0;
		}
	}
}
