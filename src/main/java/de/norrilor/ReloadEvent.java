/*
 * Blocks the server reload commands for players without lobby.reload.
 */
package de.norrilor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ReloadEvent implements Listener {

	@EventHandler
	public void onReload(PlayerCommandPreprocessEvent e) {
		// Takes the first word including the slash, so "/rl confirm" is checked as "/rl".
		// equalsIgnoreCase also catches "/RL".
		String cmd = e.getMessage().split(" ")[0];
		if ((cmd.equalsIgnoreCase("/reload") || cmd.equalsIgnoreCase("/rl")) && !e.getPlayer().hasPermission("lobby.reload")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Seanxlobbysystem.getnoperm());
		}
	}
}
