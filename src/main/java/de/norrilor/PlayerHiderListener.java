/*
 * The toolbar slot toggles whether a player sees others. The blaze rod hides everyone and turns
 * into a stick, and the stick shows everyone again and turns back into the blaze rod. The list is
 * read at join so newcomers stay hidden too.
 */
package de.norrilor;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerHiderListener implements Listener {

	// Players who hid everyone; JoinEventListener hides newcomers from them.
	public static ArrayList<Player> hider = new ArrayList<>();

	@EventHandler
	public void onHider(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		// The swap goes into the held slot, so the toggle works wherever the item sits in the
		// hotbar.
		int slot = p.getInventory().getHeldItemSlot();
		if (Navigator.hasName(e.getItem(), "ToolbarItems.ShowPlayer")) {
			// Entering the list is what keeps players who join later hidden from this player.
			hider.add(p);
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Hides every online player, including those who are vanished or in build mode.
				p.hidePlayer(all);
			}
			p.getInventory().setItem(slot, JoinEventListener.createItem(Material.STICK,
					ConfigManager.getItemName("ToolbarItems.HidePlayer")));
			p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Alle Spieler sind jetzt §cversteckt§7.");
		} else if (Navigator.hasName(e.getItem(), "ToolbarItems.HidePlayer")) {
			hider.remove(p);
			for (Player all : Bukkit.getOnlinePlayers()) {
				p.showPlayer(all);
			}
			p.getInventory().setItem(slot, JoinEventListener.createItem(Material.BLAZE_ROD,
					ConfigManager.getItemName("ToolbarItems.ShowPlayer")));
			p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Alle Spieler sind jetzt §asichtbar§7.");
		}
	}
}
