// Stand-in for Bukkit's Score.
package org.bukkit.scoreboard;

public class Score {
	private final String entry;
	private Integer score;

	Score(String entry) { this.entry = entry; }
	public String getEntry() { return entry; }
	/**
	 * Unset throws here; Bukkit gives 0.
	 */
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public boolean isScoreSet() { return score != null; }
}
