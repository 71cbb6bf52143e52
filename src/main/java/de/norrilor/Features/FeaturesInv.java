/*
 * Right-clicking with the LobbyFeatures toolbar item opens a 9-slot menu with Gadgets, Boots and
 * Effekte buttons in slots 2, 4 and 6. The other feature listeners recognise this menu by its
 * title and each reacts to its own button.
 */
package de.norrilor.Features;

import de.norrilor.JoinEventListener;
import de.norrilor.Navigator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class FeaturesInv implements Listener {

	@EventHandler
	public void onFeatures(PlayerInteractEvent e) {
		// Both right-click actions count. The item must carry the exact display name from
		// items.yml.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& Navigator.hasName(e.getItem(), "ToolbarItems.LobbyFeatures")) {
			// This title string is the key by which every click handler in this package recognises
			// the menu, so it must match theirs exactly.
			Inventory inv = Bukkit.createInventory(null, 9, "§3LobbyFeatures");
			inv.setItem(2, JoinEventListener.createItem(Material.IRON_AXE, "§cGadgets"));
			inv.setItem(4, JoinEventListener.createItem(Material.DIAMOND_BOOTS, "§bBoots"));
			inv.setItem(6, JoinEventListener.createItem(Material.SUGAR, "§dEffekte"));
			e.getPlayer().openInventory(inv);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getInventory().getName().equals("§3LobbyFeatures")) {
			// Cancelled so the buttons cannot be taken out. Opening the submenus is left to the
			// other listeners.
			e.setCancelled(true);
		}
	}
}
