/*
 * Gives each player a sidebar built from config strings and their PermissionsEx groups, and later
 * adds or removes single mode lines on it. setBoard creates a fresh scoreboard, registers the
 * "lobby" objective, fills it with fixed scores and hands it to the player. The four update
 * methods then look up that same objective on whatever board the player currently holds. Because
 * setBoard replaces the whole board, a build or vanish line added earlier is gone after it runs,
 * so the update methods must be called again to show a mode that is still active.
 */
package de.norrilor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Builds and updates each player's sidebar. Every method here uses the objective name "lobby", so
 * the build and vanish helpers find the sidebar only through that name.
 */
public class Sboard implements Listener {
	
/**
 * Builds the full sidebar in one pass. Each line is a score entry keyed by its text, and the
 * sidebar draws higher scores nearer the top. So the numbers assigned near the end, not the order
 * in which entries are created, decide the layout.
 */
public static void setBoard(Player p) {
		
		
		// A new board on every call means nothing from the player's previous board carries over,
		// including a mode line at -4.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

		// On a board this fresh the lookup finds no objective, so "lobby" is registered here with
		// the dummy criterion, whose scores change only through setScore.
		Objective obj = board.getObjective("lobby") != null ? board.getObjective("lobby") : board.registerNewObjective("lobby", "dummy");
		
		String header = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.Header");
		// replaceAll takes a regex, but & has no special meaning in one, so every & is replaced
		// literally. For example "&7● &3Server.net &7●" becomes "§7● §3Server.net §7●".
		header = header.replaceAll("&", "§");
		obj.setDisplayName(header);
		
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		

				String rang = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.Rank");
				rang = rang.replaceAll("&", "§");
				// The rank header has no trailing spaces. It gets score 5 further down, which
				// places it directly above the rank name lines at 4.
				Score Rang = obj.getScore(rang);
				
				// The group checks are separate ifs, not an else chain, so a player in several
				// groups gets one line per matching rank, all at score 4. Alias pairs such as
				// Owner and Inhaber read the same config key and build the same text. Membership
				// in both therefore still yields one line, because setting the same entry twice
				// only rewrites its score.
				if (PermissionsEx.getUser(p).inGroup("Owner")) {
					String scoreowner = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Owner");
					scoreowner = scoreowner.replaceAll("&", "§");
					// The three trailing spaces are part of the entry key. They keep this line
					// apart from an unsuffixed line with the same configured text, such as the
					// rank header at 5.
					Score getRang = obj.getScore(scoreowner+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Inhaber")) {
					String scoreowner = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Owner");
					scoreowner = scoreowner.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreowner+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Admin")) {
					String scoreadmin = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Admin");
					scoreadmin = scoreadmin.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreadmin+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Administrator")) {
					String scoreadmin = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Admin");
					scoreadmin = scoreadmin.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreadmin+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Adminstrator")) {
					String scoreadmin = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Admin");
					scoreadmin = scoreadmin.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreadmin+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Developer")) {
					String scoredev = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Developer");
					scoredev = scoredev.replaceAll("&", "§");
					Score getRang = obj.getScore(scoredev+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Dev")) {
					String scoredev = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Developer");
					scoredev = scoredev.replaceAll("&", "§");
					Score getRang = obj.getScore(scoredev+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Moderator")) {
					String scoremod = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Moderator");
					scoremod = scoremod.replaceAll("&", "§");
					Score getRang = obj.getScore(scoremod+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Mod")) {
					String scoremod = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Moderator");
					scoremod = scoremod.replaceAll("&", "§");
					Score getRang = obj.getScore(scoremod+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Supporter")) {
					String scoresup = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Supporter");
					scoresup = scoresup.replaceAll("&", "§");
					Score getRang = obj.getScore(scoresup+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Sup")) {
					String scoresup = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Supporter");
					scoresup = scoresup.replaceAll("&", "§");
					Score getRang = obj.getScore(scoresup+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Builder")) {
					String scorebuilder = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Builder");
					scorebuilder = scorebuilder.replaceAll("&", "§");
					Score getRang = obj.getScore(scorebuilder+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Architekt")) {
					String scorebuilder = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Builder");
					scorebuilder = scorebuilder.replaceAll("&", "§");
					Score getRang = obj.getScore(scorebuilder+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Premium")) {
					String scorepremi = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Premium");
					scorepremi = scorepremi.replaceAll("&", "§");
					Score getRang = obj.getScore(scorepremi+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Premi")) {
					String scorepremi = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Premium");
					scorepremi = scorepremi.replaceAll("&", "§");
					Score getRang = obj.getScore(scorepremi+"   ");
					getRang.setScore(4);
				}
				
				if (PermissionsEx.getUser(p).inGroup("Youtuber")) {
					String scoreyt = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.YouTuber");
					scoreyt = scoreyt.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreyt+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("YT")) {
					String scoreyt = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.YouTuber");
					scoreyt = scoreyt.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreyt+"   ");
					getRang.setScore(4);
				}
				
				// Three group names share the Player rank text. If inGroup reports both a staff
				// group and one of these, both rank lines appear at 4.
				if (PermissionsEx.getUser(p).inGroup("default")) {
					String scoreplayer = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Player");
					scoreplayer = scoreplayer.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreplayer+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Spieler")) {
					String scoreplayer = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Player");
					scoreplayer = scoreplayer.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreplayer+"   ");
					getRang.setScore(4);
				}
				if (PermissionsEx.getUser(p).inGroup("Player")) {
					String scoreplayer = Seanxlobbysystem.getPlugin().getConfig().getString("ScoreboardRanks.Player");
					scoreplayer = scoreplayer.replaceAll("&", "§");
					Score getRang = obj.getScore(scoreplayer+"   ");
					getRang.setScore(4);
				}
				
				// Blank separator lines each start with a different § code (§1 to §5). That gives
				// every blank line its own entry key, since identical text would collapse into a
				// single line.
				Score Platzhalter0 = obj.getScore("§1   ");
				Score Platzhalter1 = obj.getScore("§2   ");

				
				
				String ts = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.Teamspeak");
				ts = ts.replaceAll("&", "§");
				// The Teamspeak pair is created before the forum pair, but it later gets lower
				// scores (-1 and -2 against 2 and 1), so it is drawn below the forum lines.
				Score TS = obj.getScore(ts+"   ");
				
				String tsip = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.TS-Domain");
				tsip = tsip.replaceAll("&", "§");
				Score tsipScore = obj.getScore(tsip+"   ");

				
				
				Score Platzhalter3 = obj.getScore("§3   ");


				
				
				String forum = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.Forum");
				forum = forum.replaceAll("&", "§");
				Score Web = obj.getScore(forum+"   ");
				
				String forumip = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.Forum-Domain");
				forumip = forumip.replaceAll("&", "§");
				Score forumipScore = obj.getScore(forumip+"   ");
				
				
				
				Score Platzhalter4 = obj.getScore("§4   ");

				
				
				String coinsname = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.CoinsName");
				coinsname = coinsname.replaceAll("&", "§");
				Score CoinsName = obj.getScore(coinsname);
				
				
				
				Score Platzhalter5 = obj.getScore("§5   ");
 
				
				Score BMode = obj.getScore("§eBuildmode §cdeaktiviert");
				
				
				
				
				// Layout from top to bottom: blank 6, rank header 5, rank name 4, blank 3, forum
				// label 2, forum domain 1, blank 0, Teamspeak label -1, Teamspeak domain -2, blank
				// -3. The update methods use -4, which puts a mode line at the very bottom.
				Platzhalter0.setScore(6);
				Rang.setScore(5);
				Platzhalter1.setScore(3);
				Web.setScore(2);
				forumipScore.setScore(1);
				Platzhalter3.setScore(0);
				TS.setScore(-1);
				tsipScore.setScore(-2);
				Platzhalter4.setScore(-3);
				
			    // Replaces whatever board the player held. The update methods below later work on
			    // this board through player.getScoreboard().
			    p.setScoreboard(board);
	}
	
	/**
	 * Adds the build-mode line at -4 on the player's current board, and only when
	 * Scoreboard.Display_BuildMode is true. If that board has no "lobby" objective, one is
	 * registered here without a display slot, so the line stays hidden.
	 */
	public static void updateSboardBuildOn(Player player) {
		if (player.getScoreboard() != null) {
			Objective obj = player.getScoreboard().getObjective("lobby") != null ? player.getScoreboard().getObjective("lobby")
					: player.getScoreboard().registerNewObjective("lobby", "dummy");
			// The flag is checked only when adding. The off method skips this check, so a line
			// added while the flag was true can still be removed after the flag is turned off.
			if (Seanxlobbysystem.getPlugin().getConfig().getBoolean("Scoreboard.Display_BuildMode") == true) {
			String BuildOnScore = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.BuildModeOn");
			BuildOnScore = BuildOnScore.replaceAll("&", "§");
			// -4 is one below the lowest base line (-3), so the build line sits under the
			// Teamspeak block.
			obj.getScore(BuildOnScore).setScore(-4);
			}
		}
	}
	
	/**
	 * Removes the build-mode line. It reads the BuildModeOn text, not an off text, because the
	 * entry to delete is keyed by exactly the string updateSboardBuildOn added. If that config
	 * text changes between the two calls, the old line stays.
	 */
	public static void updateSboardBuildOff(Player player) {
		if (player.getScoreboard() != null) {
			Objective obj = player.getScoreboard().getObjective("lobby") != null ? player.getScoreboard().getObjective("lobby")
					: player.getScoreboard().registerNewObjective("lobby", "dummy");
			String BuildOffScore = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.BuildModeOn");
			BuildOffScore = BuildOffScore.replaceAll("&", "§");
			// resetScores works on the whole board, so it drops every score keyed by this text in
			// every objective, not just in "lobby".
			obj.getScoreboard().resetScores(BuildOffScore);
		}
	}
	
	/**
	 * Vanish counterpart of updateSboardBuildOn, gated by Scoreboard.Display_VanishMode. It also
	 * writes at -4, so with both modes on, both lines sit at that score below the base layout.
	 */
	public static void updateSboardVanishOn(Player player) {
		if (player.getScoreboard() != null) {
			Objective obj = player.getScoreboard().getObjective("lobby") != null ? player.getScoreboard().getObjective("lobby")
					: player.getScoreboard().registerNewObjective("lobby", "dummy");
			if (Seanxlobbysystem.getPlugin().getConfig().getBoolean("Scoreboard.Display_VanishMode") == true) {
			String VanishOnScore = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.VanishModeOn");
			VanishOnScore = VanishOnScore.replaceAll("&", "§");
			obj.getScore(VanishOnScore).setScore(-4);
			}
		}
	}
	
	/**
	 * Removes the vanish line by the same VanishModeOn text that updateSboardVanishOn set, with no
	 * flag check.
	 */
	public static void updateSboardVanishOff(Player player) {
		if (player.getScoreboard() != null) {
			Objective obj = player.getScoreboard().getObjective("lobby") != null ? player.getScoreboard().getObjective("lobby")
					: player.getScoreboard().registerNewObjective("lobby", "dummy");
			String VanishOffScore = Seanxlobbysystem.getPlugin().getConfig().getString("Scoreboard.VanishModeOn");
			VanishOffScore = VanishOffScore.replaceAll("&", "§");
			obj.getScoreboard().resetScores(VanishOffScore);
		}
	}
}
