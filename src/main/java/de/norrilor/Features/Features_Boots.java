/*
 * Offers boots through a two-step menu. The shared choose helper opens a submenu when its button
 * is clicked in LobbyFeatures, then returns the stack clicked in that submenu. onBoots wears that
 * stack, or removes the boots when the barrier is chosen. Features_Effekte reuses choose with its
 * own button.
 */
package de.norrilor.Features;

import de.norrilor.JoinEventListener;
import de.norrilor.Seanxlobbysystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Features_Boots implements Listener {

	// The button in §3LobbyFeatures opens a menu of the items and Entfernen; gives the item chosen there.
	static ItemStack choose(InventoryClickEvent e, String button, ItemStack... items) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// The submenu title is built from the button, for example "§bBoots" becomes "§7➥ §bBoots".
		// Listeners tell their submenus apart by this title.
		String menu = "§7➥ " + button;
		// Empty slots and items without meta are ignored, so the display-name checks below always
		// have meta to read.
		if (item == null || !item.hasItemMeta()) {
			return null;
		}
		// First step: the clicked button opens the submenu. Items fill slots from 0, and slot 8 is
		// reserved for the barrier, so at most eight items fit.
		if (e.getInventory().getName().equals("§3LobbyFeatures") && item.getItemMeta().getDisplayName().equals(button)) {
			Inventory inv = Bukkit.createInventory(null, 9, menu);
			for (int i = 0; i < items.length; i++) {
				inv.setItem(i, items[i]);
			}
			inv.setItem(8, JoinEventListener.createItem(Material.BARRIER, "§cEntfernen"));
			p.openInventory(inv);
		} else if (e.getInventory().getName().equals(menu)) {
			// Cancelled so the clicked stack stays in the menu and is not taken.
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.closeInventory();
			return item;
		}
		return null;
	}

	@EventHandler
	public void onBoots(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Leather, gold and diamond boots land in slots 0, 1 and 2. Clicking slot 2 therefore
		// gives Diamant-Boots.
		ItemStack item = choose(e, "§bBoots", JoinEventListener.createItem(Material.LEATHER_BOOTS, "§7Leder-Boots"),
				JoinEventListener.createItem(Material.GOLD_BOOTS, "§6Gold-Boots"),
				JoinEventListener.createItem(Material.DIAMOND_BOOTS, "§bDiamant-Boots"));
		if (item != null && item.getType() == Material.BARRIER) {
			p.getInventory().setBoots(null);
			p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Deine Boots wurden §centfernt§7!");
		} else if (item != null) {
			// The stack from the menu itself is worn, including its display name, which the
			// confirmation message then shows.
			p.getInventory().setBoots(item);
			p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Du trägst jetzt " + item.getItemMeta().getDisplayName()
					+ "§7!");
		}
	}
}
