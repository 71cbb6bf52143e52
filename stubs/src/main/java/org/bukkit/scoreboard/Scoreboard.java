// Stand-in for Bukkit's Scoreboard: objectives by name, each with the scores of its entries.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();

	public Objective getObjective(String name) { return objectives.get(name); }

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective.getDisplaySlot() == slot) { return objective; }
		}
		return null;
	}

	/**
	 * Criteria is ignored and a taken name replaces its objective, where Bukkit throws.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(this);
		objectives.put(name, objective);
		return objective;
	}

	public Set<String> getEntries() {
		Set<String> entries = new LinkedHashSet<>();
		for (Objective objective : objectives.values()) {
			for (Score score : objective.scores.values()) {
				if (score.isScoreSet()) { entries.add(score.getEntry()); }
			}
		}
		return entries;
	}

	public void resetScores(String entry) {
		for (Objective objective : objectives.values()) { objective.scores.remove(entry); }
	}
}
