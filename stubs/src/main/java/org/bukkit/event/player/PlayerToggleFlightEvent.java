// Stand-in for Bukkit's PlayerToggleFlightEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent extends PlayerEvent {
	/**
	 * Lacks isFlying().
	 */
	public PlayerToggleFlightEvent(Player player) { super(player); }
}
