// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerFishEvent extends PlayerEvent {
	/**
	 * Only two of Bukkit's states.
	 */
	public enum State {
		IN_GROUND, FAILED_ATTEMPT
	}

	private final Fish hook;
	private final State state;

	public PlayerFishEvent(Player player, Fish hook, State state) {
		super(player);
		this.hook = hook;
		this.state = state;
	}

	public Fish getHook() { return hook; }
	public State getState() { return state; }
}
