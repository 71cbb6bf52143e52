// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	private final Scoreboard scoreboard;
	final Map<String, Score> scores = new HashMap<>();
	/**
	 * Display name starts null here, whereas Bukkit starts it as the objective's name.
	 */
	private String displayName;
	private DisplaySlot displaySlot;

	Objective(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public DisplaySlot getDisplaySlot() { return displaySlot; }
	public void setDisplaySlot(DisplaySlot slot) { displaySlot = slot; }

	public Score getScore(String entry) { return scores.computeIfAbsent(entry, Score::new); }
}
