/*
 * On quit, hides the leave message and drops the player from the vanish, build and hider lists.
 * This way no stale Player stays in the static lists, and a player who rejoins starts with every
 * mode off.
 */
package de.norrilor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEventListener implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(null);
		VanishCommand.vanished.remove(p);
		BuildCommand.builders.remove(p);
		PlayerHiderListener.hider.remove(p);
	}
}
