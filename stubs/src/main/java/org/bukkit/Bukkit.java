// Stand-in for Bukkit's static entry point, handing on to the stand-in Server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	public static void setServer(Server server) { Bukkit.server = server; }
	public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(server.players); }

	/**
	 * Only exact, case-insensitive names match here; Bukkit's getPlayer also matches a name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		for (Player player : server.players) {
			if (player.getName().equalsIgnoreCase(name)) { return player; }
		}
		return null;
	}

	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }

	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) { player.sendMessage(message); }
	}

	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	/**
	 * The owner is ignored and there is no check that the size is a multiple of 9.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(title, size); }
}
