/*
 * Applies to every inventory click, so clicks in the plugin's menus are cancelled for non-builders
 * as well.
 */
package de.norrilor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

// Only players in build mode may move or drop items.
public class NavigatorNoMoveNoDropItems implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Membership is checked on the clicking entity as it is, without a cast.
		if (!BuildCommand.builders.contains(e.getWhoClicked())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (!BuildCommand.builders.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
