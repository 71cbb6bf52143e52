// Stand-in for Bukkit's Server: online players, the flat world, events and ticks.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private final File folder;
	final List<Player> players = new ArrayList<>();
	final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<>();
	private long currentTick;

	public Server(File folder) { this.folder = folder; }

	public File getWorldContainer() { return folder; }
	/**
	 * This returns a new sender on each call, where Bukkit returns the server's one console
	 * sender.
	 */
	public ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
	public PluginManager getPluginManager() { return pluginManager; }

	public void schedule(BukkitRunnable task, long delay, long period) {
		tasks.put(task, new long[] { currentTick + Math.max(1, delay), Math.max(1, period) });
	}

	public void tick() {
		currentTick++;
		for (Map.Entry<BukkitRunnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
			if (task.getValue()[0] <= currentTick && !task.getKey().isCancelled()) {
				task.getKey().run();
				task.getValue()[0] += task.getValue()[1];
			}
		}
		tasks.keySet().removeIf(BukkitRunnable::isCancelled);
	}
}
