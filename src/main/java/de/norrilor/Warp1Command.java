/*
 * Handles /setwarp for players who have "lobby.setwarps". With no argument it lists the warp
 * commands, with "1" it saves the player's current location as "Warp1" in the warps config through
 * ConfigManager, and with any other argument it prints a usage hint.
 */
package de.norrilor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp1Command implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setwarp")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("lobby.setwarps")) {
				if (args.length == 0) {
					p.sendMessage("§e===============================");
					p.sendMessage("");
					p.sendMessage("            §7» §bAlle Warp Commands §7«");
					p.sendMessage("");
					p.sendMessage("- §7/SetSpawn");
					p.sendMessage("- §7/SetWarp 1");
					p.sendMessage("- §7/SetWarp 2");
					p.sendMessage("- §7/SetWarp 3");
					p.sendMessage("");
					p.sendMessage("");
					p.sendMessage("§e===============================");
				} else if (args[0].equalsIgnoreCase("1")) {
					ConfigManager.createConfigLocation(p.getLocation(), "Warp1", ConfigManager.configwarpsfile,
					ConfigManager.configwarps);
					// "&" is replaced with "§" so the configured prefix can use & colour codes.
					String prefix = Seanxlobbysystem.getPlugin().getConfig().getString("Lobby.Prefix");
					prefix = prefix.replaceAll("&", "§");
					p.sendMessage(prefix + " §7Der Warp §b1 §7wurde gesetzt.");
				}

				else {
					String prefix = Seanxlobbysystem.getPlugin().getConfig().getString("Lobby.Prefix");
					prefix = prefix.replaceAll("&", "§");
					p.sendMessage(prefix +" §cBitte benutze /SetWarp <Warp>");

				}
				} else {
					p.sendMessage(Seanxlobbysystem.getnoperm());
				}

			}
		}
		// Returning true on every path suppresses Bukkit's usage message, even for non-player
		// senders, who get no reply.
		return true;
		}

}
