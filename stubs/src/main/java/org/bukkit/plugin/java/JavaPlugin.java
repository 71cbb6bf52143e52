// Stand-in for Bukkit's JavaPlugin and its loader: plugin.yml, data folder, config.yml, commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.dataFolder = new File(Bukkit.getServer().getWorldContainer(), "plugins/" + description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }

	/**
	 * Only exact plugin.yml names are found; Bukkit also resolves aliases and the plugin-name
	 * prefix.
	 */
	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) { e.printStackTrace(); }
	}
}
