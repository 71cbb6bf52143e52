/*
 * Right-clicking the Navigator item opens a 27-slot warp menu. The warp items appear at once, or
 * one by one when Lobby.Navigator_Animation is set. Clicks inside the menu are cancelled, teleport
 * to Warp1 to Warp3, or close the menu for the back item. All matching goes through display names
 * from items.yml, and warp positions come from warps.yml through ConfigManager.
 */
package de.norrilor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

// The warp menu, titled and matched by the names in items.yml; WarpSpawn handles Spawn.
public class Navigator implements Listener {

	/**
	 * Parallel to warpslots: entry i names the items.yml key for slot warpslots[i]. For example,
	 * index 2 puts Warp2 in slot 13, and index 4 puts the back item in slot 22.
	 */
	static String[] warpitems = { "WarpSpawn", "Warp1", "Warp2", "Warp3", "WarpZuruck" };
	static int[] warpslots = { 4, 11, 13, 15, 22 };

	public static boolean hasName(ItemStack item, String path) {
		// False for null or meta-less items. Otherwise the display name must equal the
		// color-translated name configured under path.
		return item != null && item.hasItemMeta()
				&& ConfigManager.getItemName(path).equals(item.getItemMeta().getDisplayName());
	}

	public static void teleport(Player p, String warp) {
		Location loc = ConfigManager.getConfigLocation(warp, ConfigManager.configwarps);
		if (loc == null) {
			// A warp never saved produces this message and leaves the menu open.
			p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §cDer Warp §b" + warp + " §cwurde noch nicht gesetzt.");
		} else {
			p.teleport(loc);
			p.closeInventory();
		}
	}

	static void setWarpItem(Inventory inv, int i) {
		// Only the last entry (back) is a barrier; all warps are ender pearls.
		inv.setItem(warpslots[i], JoinEventListener.createItem(i == 4 ? Material.BARRIER : Material.ENDER_PEARL,
				ConfigManager.getItemName("WarpItems." + warpitems[i])));
	}

	@EventHandler
	public void onNavigator(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& hasName(e.getItem(), "ToolbarItems.Navigator")) {
			// The menu title is the Navigator's item name, which onClick compares against to
			// recognise the menu.
			final Inventory inv = Bukkit.createInventory(null, 27, ConfigManager.getItemName("ToolbarItems.Navigator"));
			p.openInventory(inv);
			if (Seanxlobbysystem.getPlugin().getConfig().getBoolean("Lobby.Navigator_Animation")) {
				// The first run comes 2 ticks after opening, then one every 2 ticks. Each run
				// places one item. After the fifth run, at tick 10, i reaches 5 and the task
				// cancels itself.
				new BukkitRunnable() {
					int i = 0;

					@Override
					public void run() {
						setWarpItem(inv, i);
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
						if (++i == warpitems.length) {
							cancel();
						}
					}
				}.runTaskTimer(Seanxlobbysystem.getPlugin(), 2, 2);
			} else {
				for (int i = 0; i < warpitems.length; i++) {
					setWarpItem(inv, i);
				}
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals(ConfigManager.getItemName("ToolbarItems.Navigator"))) {
			e.setCancelled(true);
			// Warps 1 to 3 only. The spawn item is handled by WarpSpawn's click listener.
			for (int i = 1; i <= 3; i++) {
				if (hasName(e.getCurrentItem(), "WarpItems.Warp" + i)) {
					teleport(p, "Warp" + i);
				}
			}
			if (hasName(e.getCurrentItem(), "WarpItems.WarpZuruck")) {
				p.closeInventory();
			}
		}
	}
}
