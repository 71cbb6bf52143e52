/*
 * Grants or clears potion effects through the same two-step menu as the boots. Sugar in slot 0
 * gives Speed, a feather in slot 1 gives Jump, and the barrier in slot 8 removes both.
 */
package de.norrilor.Features;

import de.norrilor.JoinEventListener;
import de.norrilor.Seanxlobbysystem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Features_Effekte implements Listener {

	@EventHandler
	public void onEffekte(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = Features_Boots.choose(e, "§dEffekte", JoinEventListener.createItem(Material.SUGAR, "§bSpeed"),
				JoinEventListener.createItem(Material.FEATHER, "§aJump"));
		// Null means the click was not a choice in this submenu.
		if (item == null) {
			return;
		}
		if (item.getType() == Material.SUGAR) {
			// A duration of Integer.MAX_VALUE ticks makes the effect last indefinitely. Amplifier
			// 1 is level 2, which shows as "SPEED 2".
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
		} else if (item.getType() == Material.FEATHER) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 1));
		} else {
			// Only the barrier reaches this branch, because choose returns nothing else from this
			// submenu.
			p.removePotionEffect(PotionEffectType.SPEED);
			p.removePotionEffect(PotionEffectType.JUMP);
		}
		p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Effekt: " + item.getItemMeta().getDisplayName());
	}
}
