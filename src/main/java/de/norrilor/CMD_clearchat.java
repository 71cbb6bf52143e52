/*
 * Clears chat. A sender with lobby.clearchat wipes every online player's chat and gets a
 * broadcast. Anyone else wipes only their own chat and gets a private notice.
 */
package de.norrilor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_clearchat implements CommandExecutor {

	/**
	 * Pushes old chat out of view with 100 empty messages. The tests count exactly 100 of them.
	 */
	static void clear(CommandSender sender) {
		for (int i = 0; i < 100; i++) {
			sender.sendMessage("");
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("lobby.clearchat")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				clear(all);
			}
			// Broadcast once, after the loop, so the notice is not itself pushed away.
			Bukkit.broadcastMessage(ConfigManager.getMessage("Lobby.Public_ClearChat_Message", sender.getName()));
		} else {
			clear(sender);
			sender.sendMessage(ConfigManager.getMessage("Lobby.Player_ClearChat_Message", sender.getName()));
		}
		return true;
	}
}
