/*
 * Holds the two YAML configs as static state and turns locations, item names and messages into and
 * out of them. A location is stored as six keys under one name and read back the same way. Item
 * names and messages get color codes translated, and messages also get placeholders filled.
 */
package de.norrilor;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

// warps.yml and items.yml in the data folder, loaded when onEnable first reaches this class.
public class ConfigManager {

	/**
	 * Static initialisers run on first use of the class, so the plugin instance must already be
	 * set by then.
	 */
	public static File configwarpsfile = new File(Seanxlobbysystem.getPlugin().getDataFolder(), "warps.yml");
	public static FileConfiguration configwarps = YamlConfiguration.loadConfiguration(configwarpsfile);
	public static File configitemsfile = new File(Seanxlobbysystem.getPlugin().getDataFolder(), "items.yml");
	public static FileConfiguration configitems = YamlConfiguration.loadConfiguration(configitemsfile);

	/**
	 * Writes world name, x, y, z, yaw and pitch under name, then saves the file at once. If saving
	 * fails, the stack trace is printed and the values stay only in memory.
	 */
	public static void createConfigLocation(Location loc, String name, File file, FileConfiguration config) {
		config.set(name + ".world", loc.getWorld().getName());
		config.set(name + ".x", loc.getX());
		config.set(name + ".y", loc.getY());
		config.set(name + ".z", loc.getZ());
		// Yaw and pitch are floats. They are stored as doubles so getConfigLocation can read all
		// six keys with getDouble and cast yaw and pitch back.
		config.set(name + ".yaw", (double) loc.getYaw());
		config.set(name + ".pitch", (double) loc.getPitch());
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Null while nothing is saved under name.
	public static Location getConfigLocation(String name, FileConfiguration config) {
		// The world key marks whether the location exists. A name that was never saved, such as
		// Warp3 before /setwarp 3, yields null.
		if (config.getString(name + ".world") == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(config.getString(name + ".world")), config.getDouble(name + ".x"),
				config.getDouble(name + ".y"), config.getDouble(name + ".z"), (float) config.getDouble(name + ".yaw"),
				(float) config.getDouble(name + ".pitch"));
	}

	public static String getItemName(String path) {
		// Turns & into the section sign, so items.yml can write colors as &f.
		return configitems.getString(path).replace("&", "§");
	}

	public static String getMessage(String path, String player) {
		// String.replace is literal, not regex, so a prefix containing $1 or a backslash is
		// inserted unchanged. Color codes are translated before the prefix and player name go in.
		// For example, "%prefix% &7Hi" becomes the prefix, a space, "§7Hi".
		return Seanxlobbysystem.getPlugin().getConfig().getString(path).replace("&", "§")
				.replace("%prefix%", Seanxlobbysystem.getlobbyprefix()).replace("%player%", player);
	}
}
