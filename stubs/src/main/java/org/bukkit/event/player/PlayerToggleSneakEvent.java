// Stand-in for Bukkit's PlayerToggleSneakEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {
	/**
	 * Lacks isSneaking().
	 */
	public PlayerToggleSneakEvent(Player player) { super(player); }
}
