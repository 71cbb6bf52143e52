/*
 * Build mode is a variant of the vanish command: the inherited onCommand checks the permission
 * lobby.build and picks the Build texts, and the toggle here switches between creative and
 * survival instead of hiding the player.
 */
package de.norrilor;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class BuildCommand extends VanishCommand {

	/**
	 * Players in build mode. Only these may move or drop items, and quitting removes a player from
	 * this list.
	 */
	public static ArrayList<Player> builders = new ArrayList<>();

	public BuildCommand() {
		mode = "Build";
	}

	@Override
	protected boolean toggle(Player p) {
		boolean on = !builders.contains(p);
		if (on) {
			builders.add(p);
			p.setGameMode(GameMode.CREATIVE);
			Sboard.updateSboardBuildOn(p);
		} else {
			builders.remove(p);
			p.setGameMode(GameMode.SURVIVAL);
			Sboard.updateSboardBuildOff(p);
		}
		return on;
	}
}
