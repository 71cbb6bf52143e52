/*
 * Handles /setwarp 2 and /setwarp 3 before normal command processing: it saves the player's
 * position as Warp2 or Warp3 in warps.yml.
 */
package de.norrilor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

// /setwarp 2 and 3; Warp1Command handles the rest of /setwarp.
public class WarpsCommandEvent implements Listener {

	@EventHandler
	public void onSetwarp(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Split on single spaces. Exactly two words must remain, so "/setwarp 2 x" falls through
		// to the regular command.
		String[] args = e.getMessage().split(" ");
		if (args.length == 2 && args[0].equalsIgnoreCase("/setwarp") && (args[1].equals("2") || args[1].equals("3"))) {
			// Cancelled before the permission check, so a denied player gets only the
			// no-permission message.
			e.setCancelled(true);
			if (p.hasPermission("lobby.setwarps")) {
				ConfigManager.createConfigLocation(p.getLocation(), "Warp" + args[1], ConfigManager.configwarpsfile,
						ConfigManager.configwarps);
				p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Der Warp §b" + args[1] + " §7wurde gesetzt.");
			} else {
				p.sendMessage(Seanxlobbysystem.getnoperm());
			}
		}
	}
}
