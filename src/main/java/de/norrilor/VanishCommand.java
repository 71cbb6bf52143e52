/*
 * Toggles the sender's mode with no argument, or the named player's mode with one. Console senders
 * are ignored and get no reply.
 */
package de.norrilor;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// /vanish [player]. BuildCommand shares it: permission and texts are read by the mode name.
public class VanishCommand implements CommandExecutor {

	public static ArrayList<Player> vanished = new ArrayList<>();

	/**
	 * BuildCommand overrides this. Lowercased, it gives the permission, so "Build" needs
	 * lobby.build. As is, it forms message keys such as Lobby.Build_EnabledMessage.
	 */
	protected String mode = "Vanish";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (!p.hasPermission("lobby." + mode.toLowerCase())) {
				p.sendMessage(Seanxlobbysystem.getnoperm());
			} else if (args.length == 0) {
				// toggle runs while the key is built, so the state changes before the message is
				// sent. The key is Lobby.Vanish_EnabledMessage when the mode turned on.
				p.sendMessage(ConfigManager.getMessage("Lobby." + mode + (toggle(p) ? "_EnabledMessage" : "_DisableMessage"),
						p.getName()));
			} else if (Bukkit.getPlayer(args[0]) == null) {
				p.sendMessage(ConfigManager.getMessage("Lobby.PlayerNotOnline_Message", args[0]));
			} else {
				Player target = Bukkit.getPlayer(args[0]);
				// Only the target is told, using the Target keys; the sender receives nothing.
				target.sendMessage(ConfigManager.getMessage(
						"Lobby.Target" + mode + (toggle(target) ? "_EnabledMessage" : "_DisableMessage"), target.getName()));
			}
		}
		return true;
	}

	// True when the mode is on now.
	protected boolean toggle(Player p) {
		boolean on = !vanished.contains(p);
		if (on) {
			vanished.add(p);
			Sboard.updateSboardVanishOn(p);
		} else {
			vanished.remove(p);
			Sboard.updateSboardVanishOff(p);
		}
		// Every online player, including the toggled one, hides or shows that player.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (on) {
				all.hidePlayer(p);
			} else {
				all.showPlayer(p);
			}
		}
		return on;
	}
}
