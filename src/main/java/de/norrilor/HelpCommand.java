/*
 * Sends the help text, one configured message per number in lines.
 */
package de.norrilor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HelpCommand implements CommandExecutor {

	// The HelpMessage keys that loadConfig defines.
	static int[] lines = { 1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		for (int line : lines) {
			// Each number n reads the key Lobby.HelpMessage plus n, so 3 and 4 are never sent and
			// eleven lines go out.
			sender.sendMessage(ConfigManager.getMessage("Lobby.HelpMessage" + line, sender.getName()));
		}
		return true;
	}
}
