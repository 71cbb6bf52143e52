/*
 * Sets up every joining player: silent join, cleared inventory, survival mode, health from config,
 * full food, and a toolbar of named items. It then sends optional messages and a sidebar, and
 * applies the vanish and hider lists so visibility is right from the start.
 */
package de.norrilor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinEventListener implements Listener {

	// In slot 6 while no gadget is chosen.
	public static ItemStack itemgadgets;

	/**
	 * Builds a one-item stack with a display name. Listeners identify items only by this name,
	 * through Navigator.hasName or direct comparison.
	 */
	public static ItemStack createItem(Material material, String name) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		// Clears the inventory first, so only the toolbar below remains.
		p.getInventory().clear();
		p.setGameMode(GameMode.SURVIVAL);
		FileConfiguration config = Seanxlobbysystem.getPlugin().getConfig();
		// Max health is set before health, because Bukkit rejects health above the current
		// maximum.
		p.setMaxHealth(config.getDouble("Lobby.Hearts"));
		p.setHealth(config.getDouble("Lobby.Hearts"));
		p.setFoodLevel(20);
		p.getInventory().setItem(0, createItem(Material.COMPASS, ConfigManager.getItemName("ToolbarItems.Navigator")));
		p.getInventory().setItem(1, createItem(Material.BLAZE_ROD, ConfigManager.getItemName("ToolbarItems.ShowPlayer")));
		p.getInventory().setItem(4, createItem(Material.CHEST, ConfigManager.getItemName("ToolbarItems.LobbyFeatures")));
		// Rebuilt on every join and shared by all players through the static field.
		itemgadgets = createItem(Material.BARRIER, ConfigManager.getItemName("ToolbarItems.GadgetsItem"));
		p.getInventory().setItem(6, itemgadgets);
		if (config.getBoolean("Lobby.WelcomeMessage_Enabled")) {
			p.sendMessage(ConfigManager.getMessage("Lobby.WelcomeMessage", p.getName()));
		}
		if (config.getBoolean("Lobby.DeveloperInfo")) {
			p.sendMessage("§bLobbySystem §bv§7.§b1§7.§b3§7.§b1 §7| §cMade by Mira");
		}
		if (config.getBoolean("Scoreboard.Enabled")) {
			Sboard.setBoard(p);
		}
		// The newcomer cannot see vanished players, and anyone in the hider list loses sight of
		// the newcomer.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (VanishCommand.vanished.contains(all)) {
				p.hidePlayer(all);
			}
			if (PlayerHiderListener.hider.contains(all)) {
				all.hidePlayer(p);
			}
		}
	}
}
