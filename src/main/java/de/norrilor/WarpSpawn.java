/*
 * Saves the spawn with /setspawn, sends every joining player there once it is set, and handles the
 * spawn item in the Navigator menu.
 */
package de.norrilor;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class WarpSpawn implements Listener, CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("lobby.setspawn")) {
				// Stored under the name Spawn in warps.yml, the same file that holds the numbered
				// warps.
				ConfigManager.createConfigLocation(p.getLocation(), "Spawn", ConfigManager.configwarpsfile,
						ConfigManager.configwarps);
				p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Der §bSpawn §7wurde gesetzt.");
			} else {
				p.sendMessage(Seanxlobbysystem.getnoperm());
			}
		}
		return true;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Location spawn = ConfigManager.getConfigLocation("Spawn", ConfigManager.configwarps);
		// Until a spawn is saved, joining players stay where they are.
		if (spawn != null) {
			e.getPlayer().teleport(spawn);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The item is matched by its name alone, in whatever inventory was clicked.
		if (Navigator.hasName(e.getCurrentItem(), "WarpItems.WarpSpawn")) {
			Navigator.teleport((Player) e.getWhoClicked(), "Spawn");
		}
	}
}
