/*
 * Grappling hook: when a player holding the item named "§7Enterhaken" lands a hook or fails a
 * catch, the player is flung toward the hook.
 */
package de.norrilor.Gadgets;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Enterhaken implements Listener {

	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		if (item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName().equals("§7Enterhaken")
				&& (e.getState() == PlayerFishEvent.State.IN_GROUND || e.getState() == PlayerFishEvent.State.FAILED_ATTEMPT)) {
			// The velocity is the distance from player to hook times 0.2, plus 0.5 upward. A hook
			// 2 blocks ahead in z gives a z speed of 0.4.
			Vector pull = e.getHook().getLocation().toVector().subtract(p.getLocation().toVector());
			p.setVelocity(pull.multiply(0.2).add(new Vector(0, 0.5, 0)));
		}
	}
}
