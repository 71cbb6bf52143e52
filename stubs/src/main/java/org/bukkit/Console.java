// The stand-in server's console: starts the plug-in here and takes one action a line on stdin.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class Console {
	private static Server server;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line);
			} catch (RuntimeException e) {
				System.out.println("(cannot read: " + line + ")");
			}
		}
	}

	public static void start(File folder) throws ReflectiveOperationException {
		server = new Server(folder);
		Bukkit.setServer(server);
		plugin = JavaPlugin.load();
	}

	private static boolean done(Event event) {
		// Relies on this stub's callEvent returning the event, whereas Bukkit's
		// PluginManager.callEvent returns void; a handler that cancels the event makes this false.
		return !server.getPluginManager().callEvent(event).isCancelled();
	}

	public static void run(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "join":
			Player joined = new Player(words[1], server.world.getSpawnLocation());
			server.players.add(joined);
			PlayerJoinEvent join = new PlayerJoinEvent(joined, "§e" + words[1] + " joined the game");
			if (done(join) && join.getJoinMessage() != null) { Bukkit.broadcastMessage(join.getJoinMessage()); }
			return;
		case "quit":
			Player left = Bukkit.getPlayer(words[1]);
			PlayerQuitEvent quit = new PlayerQuitEvent(left, "§e" + words[1] + " left the game");
			// The result is ignored, so cancelling the quit event neither keeps the player online
			// nor stops the message; Bukkit's quit event cannot be cancelled at all.
			done(quit);
			server.players.remove(left);
			if (quit.getQuitMessage() != null) { Bukkit.broadcastMessage(quit.getQuitMessage()); }
			return;
		case "op":
			Bukkit.getPlayer(words[1]).setOp(true);
			return;
		case "weather":
			if (done(new WeatherChangeEvent(true))) { System.out.println("(rain starts)"); }
			return;
		case "tick":
			for (int i = 0; i < Integer.parseInt(words[1]); i++) { server.tick(); }
			return;
		case "show":
			show(Bukkit.getPlayer(words[1]));
			return;
		}
		Player p = Bukkit.getPlayer(words[0]);
		if (words[1].startsWith("/")) {
			command(p, line.substring(line.indexOf('/')));
		} else {
			act(p, words);
		}
	}

	private static void command(Player p, String message) {
		if (done(new PlayerCommandPreprocessEvent(p, message))) {
			String[] words = message.substring(1).split(" +");
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command == null) {
				p.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.getExecutor().onCommand(p, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	private static void act(Player p, String[] words) {
		int held = p.getInventory().getHeldItemSlot();
		switch (words[1]) {
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "use":
			done(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand()));
			break;
		case "click":
			Inventory inventory = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			int slot = Integer.parseInt(words[2]);
			if (done(new InventoryClickEvent(p, inventory, slot))) { inventory.setItem(slot, null); }
			break;
		case "drop":
			if (p.getItemInHand() != null && done(new PlayerDropItemEvent(p))) { p.getInventory().setItem(held, null); }
			break;
		case "sneak":
			if (done(new PlayerToggleSneakEvent(p))) { p.setSneaking(!p.isSneaking()); }
			break;
		case "fly":
			if (p.getAllowFlight() && done(new PlayerToggleFlightEvent(p))) { p.setFlying(!p.isFlying()); }
			break;
		case "move":
			Location from = p.getLocation();
			Location to = new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(),
					words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
			// Bukkit's PlayerMoveEvent carries from and to locations that handlers can change, but
			// here handlers see only the player, and the teleport comes after they allow it.
			if (done(new PlayerMoveEvent(p))) { p.teleport(to); }
			break;
		case "fish":
			Block block = p.getTargetBlock(null, 30);
			done(new PlayerFishEvent(p, new Fish(block.getLocation()), block.getType() == Material.AIR
					? PlayerFishEvent.State.FAILED_ATTEMPT : PlayerFishEvent.State.IN_GROUND));
			break;
		case "hunger":
			// Bukkit's FoodLevelChangeEvent names the entity and the new level, but here handlers
			// get neither, and the level drops by one unless cancelled.
			if (done(new FoodLevelChangeEvent())) { p.setFoodLevel(p.getFoodLevel() - 1); }
			break;
		default:
			System.out.println("(unknown action " + words[1] + ")");
		}
	}

	private static String name(ItemStack item) {
		return item == null ? "-" : item.hasItemMeta() ? item.getItemMeta().getDisplayName() : item.getType().name();
	}

	private static void show(Player p) {
		Location at = p.getLocation();
		List<String> lines = new ArrayList<>(Arrays.asList(p.getName() + " at " + at + " yaw " + at.getYaw() + " pitch "
				+ at.getPitch() + ", velocity " + p.getVelocity() + ", " + p.getGameMode() + ", allow flight "
				+ p.getAllowFlight() + ", flying " + p.isFlying() + ", health " + p.getHealth() + "/" + p.getMaxHealth()
				+ ", food " + p.getFoodLevel(), "held " + p.getInventory().getHeldItemSlot() + ", boots "
				+ name(p.getInventory().getBoots()) + ", hotbar:" + items(p.getInventory(), 9)));
		Inventory open = p.getOpenInventory();
		if (open != null) {
			lines.add("open " + open.getName() + ":" + items(open, open.getSize()));
		}
		Objective sidebar = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			lines.add("sidebar " + sidebar.getDisplayName());
			List<Score> rows = new ArrayList<>();
			for (String entry : p.getScoreboard().getEntries()) {
				if (sidebar.getScore(entry).isScoreSet()) { rows.add(sidebar.getScore(entry)); }
			}
			rows.sort((a, b) -> b.getScore() - a.getScore());
			for (Score row : rows) { lines.add("  " + row.getScore() + " " + row.getEntry()); }
		}
		List<String> hidden = new ArrayList<>();
		for (Player other : Bukkit.getOnlinePlayers()) {
			if (!p.canSee(other)) { hidden.add(other.getName()); }
		}
		lines.add("hidden " + hidden + ", effects " + p.getActivePotionEffects());
		System.out.println(String.join("\n", lines));
	}

	private static String items(Inventory inventory, int slots) {
		String items = "";
		for (int slot = 0; slot < slots; slot++) {
			if (inventory.getItem(slot) != null) { items += " " + slot + " " + name(inventory.getItem(slot)) + " |"; }
		}
		return items;
	}
}
