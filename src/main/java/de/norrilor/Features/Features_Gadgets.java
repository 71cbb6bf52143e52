/*
 * Runs a lobby gadget menu and the effects of four gadgets. Every PlayerInteractEvent rebuilds one
 * static 27-slot menu, with a status row that reflects the player who interacted. Clicking
 * "§cGadgets" in the "§3LobbyFeatures" menu opens that shared inventory, so it exists only after
 * some player has interacted. Clicks in the gadget menu move the clicker between the four static
 * sets, put the gadget item in hotbar slot 6, and set boots and the allow-flight flag. The
 * remaining handlers read those sets and items to fire lightning, jetpack pushes, double-jump
 * launches and the landing reset.
 */
package de.norrilor.Features;

import de.norrilor.JoinEventListener;
import de.norrilor.Seanxlobbysystem;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Features_Gadgets implements Listener {
  /**
   * One Inventory shared by all players, replaced on every interact, so its status slots show
   * whoever interacted last.
   */
  static Inventory invgadgets;
  /**
   * Rebuilt on every interact; onitems hands these stacks out and onSneak checks the inventory
   * against jetpack.
   */
  static ItemStack enterhaken;
  static ItemStack doublejump;
  static ItemStack hammer;
  static ItemStack jetpack;
  /**
   * Membership marks the active gadget, and onitems keeps each player in at most one of these
   * sets.
   */
  static HashSet<Player> gadget_enterhaken = new HashSet<>();
  static HashSet<Player> gadget_doublejump = new HashSet<>();
  static HashSet<Player> gadget_jetpack = new HashSet<>();
  static HashSet<Player> gadget_hammer = new HashSet<>();

  @EventHandler
  public void ongadgetsinv(PlayerInteractEvent e){
    Player p = e.getPlayer();
		// The title must equal the string onitems compares at its second menu check, or clicks in
		// this menu are not handled.
		invgadgets = Bukkit.createInventory(null, 27, "§7➥ §cGadgets");
		enterhaken = new ItemStack(Material.FISHING_ROD);
		ItemMeta enterhakenmeta = enterhaken.getItemMeta();
		enterhakenmeta.setDisplayName("§7Enterhaken");
		enterhaken.setItemMeta(enterhakenmeta);
    doublejump = new ItemStack(Material.DIAMOND_BOOTS);
    ItemMeta doublejumpmeta = doublejump.getItemMeta();
    doublejumpmeta.setDisplayName("§7Double-Jump");
    doublejump.setItemMeta(doublejumpmeta);
    ItemStack entfernen = new ItemStack(Material.BARRIER);
    ItemMeta entfernenmeta = entfernen.getItemMeta();
    entfernenmeta.setDisplayName("§cEntfernen");
    entfernen.setItemMeta(entfernenmeta);
    hammer = new ItemStack(Material.IRON_AXE);
    ItemMeta hammermeta = hammer.getItemMeta();
    hammermeta.setDisplayName("§7Thors-Hammer");
    hammer.setItemMeta(hammermeta);
    jetpack = new ItemStack(Material.IRON_BOOTS);
    ItemMeta jetpackmeta = jetpack.getItemMeta();
    jetpackmeta.setDisplayName("§7Jetpack");
    jetpack.setItemMeta(jetpackmeta);

		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName("§8");
		glass.setItemMeta(glassmeta);

    ItemStack enabled = new ItemStack(Material.INK_SACK, 1, (short) 10);
    ItemMeta enabledmeta = enabled.getItemMeta();
    enabledmeta.setDisplayName("§aAktiviert");
    enabled.setItemMeta(enabledmeta);

    ItemStack disabled = new ItemStack(Material.INK_SACK, 1, (short) 1);
    ItemMeta disabledmeta = disabled.getItemMeta();
    disabledmeta.setDisplayName("§cDeaktiviert");
    disabled.setItemMeta(disabledmeta);

    // Top row holds the choices; each status slot sits one row of 18 below its item, e.g. 19 = 18
    // + 1 under the grappling item in slot 1, and 24 = 18 + 6 under the jetpack; the middle row
    // stays empty.
    invgadgets.setItem(0, glass);
    invgadgets.setItem(1, enterhaken);
    invgadgets.setItem(2, doublejump);
    invgadgets.setItem(3, glass);
    invgadgets.setItem(4, entfernen);
    invgadgets.setItem(5, glass);
    invgadgets.setItem(6, jetpack);
    invgadgets.setItem(7, hammer);
    invgadgets.setItem(8, glass);
    invgadgets.setItem(18, glass);

    // Status is read from the interacting player's set membership at build time, not when the menu
    // is opened.
    if(gadget_enterhaken.contains(p)){
      invgadgets.setItem(19, enabled);
    }else{
      invgadgets.setItem(19, disabled);
    }
    if(gadget_doublejump.contains(p)){
      invgadgets.setItem(20, enabled);
    }else{
      invgadgets.setItem(20, disabled);
    }
    if(gadget_jetpack.contains(p)){
      invgadgets.setItem(24, enabled);
    }else{
      invgadgets.setItem(24, disabled);
    }
    if(gadget_hammer.contains(p)){
      invgadgets.setItem(25, enabled);
    }else{
      invgadgets.setItem(25, disabled);
    }

    invgadgets.setItem(21, glass);
    invgadgets.setItem(22, glass);
    invgadgets.setItem(23, glass);
    invgadgets.setItem(26, glass);
  }
  @EventHandler
  public void onitems(InventoryClickEvent e){
    Player p = (Player) e.getWhoClicked();
    // Empty slots and items without meta are ignored, which also lets the display-name checks
    // below call getItemMeta.
    if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()){
      return;
    }

    // Cancelling stops the "§cGadgets" item from being taken out of the features menu before the
    // gadget menu is opened.
    if(e.getInventory().getName().equalsIgnoreCase("§3LobbyFeatures")){
      if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cGadgets")){
        e.setCancelled(true);
        p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
        p.openInventory(invgadgets);
      }
    }


    if(e.getInventory().getName().equalsIgnoreCase("§7➥ §cGadgets")){
      // Choices are matched by material, not display name, so any fishing rod, boots, axe or
      // barrier clicked while this menu is open selects that gadget.
      if(e.getCurrentItem().getType() == Material.FISHING_ROD){
        e.setCancelled(true);
        // Each choice first removes the player from the other sets so that only one gadget is
        // active at a time. Slot 6 holds the gadget item.
        gadget_doublejump.remove(p);
        gadget_jetpack.remove(p);
        gadget_hammer.remove(p);
        gadget_enterhaken.add(p);
        p.getInventory().setItem(6, enterhaken);
        // Clearing boots takes off a jetpack worn from an earlier choice, and disabling flight
        // stops onFly launches.
        p.getInventory().setBoots(null);
        p.setAllowFlight(false);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Enterhaken wurde §aaktiviert§7!");
        p.closeInventory();
      }
      if(e.getCurrentItem().getType() == Material.DIAMOND_BOOTS){
        e.setCancelled(true);
        gadget_enterhaken.remove(p);
        gadget_jetpack.remove(p);
        gadget_hammer.remove(p);
        gadget_doublejump.add(p);
        p.getInventory().setItem(6, doublejump);
        p.getInventory().setBoots(null);
        // Allowing flight makes a double jump fire PlayerToggleFlightEvent, which onFly turns into
        // a launch.
        p.setAllowFlight(true);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7DoubleJump wurde §aaktiviert§7!");
        p.closeInventory();
      }
      if(e.getCurrentItem().getType() == Material.IRON_BOOTS){
        e.setCancelled(true);
        gadget_enterhaken.remove(p);
        gadget_doublejump.remove(p);
        gadget_hammer.remove(p);
        gadget_jetpack.add(p);
        p.getInventory().setItem(6, jetpack);
        // The jetpack item is also worn, and onSneak runs only while it is in the inventory.
        p.getInventory().setBoots(jetpack);
        p.setAllowFlight(true);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Jetpack wurde §aaktiviert§7!");
        p.closeInventory();
      }
      if(e.getCurrentItem().getType() == Material.IRON_AXE){
        e.setCancelled(true);
        gadget_enterhaken.remove(p);
        gadget_doublejump.remove(p);
        gadget_jetpack.remove(p);
        gadget_hammer.add(p);
        p.setAllowFlight(false);
        p.getInventory().setItem(6, hammer);
        p.getInventory().setBoots(null);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Thors-Hammer wurde §aaktiviert§7!");
        p.closeInventory();
      }
      if(e.getCurrentItem().getType() == Material.BARRIER){
        e.setCancelled(true);
        gadget_enterhaken.remove(p);
        gadget_jetpack.remove(p);
        gadget_doublejump.remove(p);
        gadget_hammer.remove(p);
        p.setAllowFlight(false);
        // Puts the default gadget item from JoinEventListener back into slot 6.
        p.getInventory().setItem(6, JoinEventListener.itemgadgets);
        p.getInventory().setBoots(null);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.sendMessage(Seanxlobbysystem.getlobbyprefix() + " §7Deine Gadgets wurden §centfernt§7!");
        p.closeInventory();
      }
      // Filler and status items only cancel the click, so they cannot be moved out of the menu.
      if(e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE){
        e.setCancelled(true);
      }
      if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAktiviert")){
        e.setCancelled(true);
      }
      if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDeaktiviert")){
        e.setCancelled(true);
      }
    }
  }
  @EventHandler
  public void ondiaboot(PlayerInteractEvent e){
    // Right-clicking boots would put them on; cancelling and rewriting boots and slot 6 keeps the
    // item in the hotbar.
    if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
      if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
          && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Double-Jump")){
        e.setCancelled(true);
        e.getPlayer().getInventory().setBoots(null);
        e.getPlayer().getInventory().setItem(6, doublejump);
      }
    }
  }
  @EventHandler
  public void onThor(PlayerInteractEvent e){
    final Player p = e.getPlayer();
    // Fires for any interact action with the hammer and does not check gadget_hammer membership.
    if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
        && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Thors-Hammer")){
      // The cast picks the Set<Material> overload of getTargetBlock; with null only air is
      // see-through, and the search stops at 25 blocks.
      p.getWorld().strikeLightning(p.getTargetBlock((Set<Material>) null, 25).getLocation());
    }
  }
  @EventHandler
  public void onSneak(PlayerToggleSneakEvent e){
    final Player p = e.getPlayer();
    if(gadget_jetpack.contains(p)){
      // Every sneak toggle, press or release, starts both timers. On release, their first run
      // finds the player not sneaking and cancels them. They also stop and clear flight once the
      // jetpack is deselected or its item is no longer in the inventory.
      new BukkitRunnable(){
        @Override
        public void run() {
          if(p.isSneaking() && gadget_jetpack.contains(p) && p.getInventory().contains(jetpack)){
            p.setAllowFlight(true);
            // Y is overwritten after scaling, so looking straight ahead along (0,0,1) gives a push
            // of (0,0.3,0.7).
            p.setVelocity(p.getLocation().getDirection().multiply(0.7).setY(0.3));
          }else{
            cancel();
            p.setAllowFlight(false);
          }
        }
      }.runTaskTimer(Seanxlobbysystem.getPlugin(), 1, 4);
      new BukkitRunnable(){
        @Override
        public void run() {
          if(p.isSneaking() && gadget_jetpack.contains(p) && p.getInventory().contains(jetpack)){
            p.setAllowFlight(true);
            p.getWorld().playEffect(p.getLocation(), Effect.LAVA_POP, 10);
            p.getWorld().playEffect(p.getLocation(), Effect.LAVA_POP, 10);
            p.getWorld().playEffect(p.getLocation(), Effect.LAVA_POP, 10);
          }else{
            cancel();
            p.setAllowFlight(false);
          }
        }
      }.runTaskTimer(Seanxlobbysystem.getPlugin(),1,1);
    }
  }
  @EventHandler
  public void onFly(PlayerToggleFlightEvent e){
    Player p = e.getPlayer();
    // Only survival players are affected. Cancelling the toggle and clearing flight turns a double
    // tap into one launch, and flight returns only after onMove finds ground.
    if(p.getGameMode() == GameMode.SURVIVAL){
      e.setCancelled(true);
      p.setAllowFlight(false);
      p.setFlying(false);
      // Adds 1.5 upward to the view direction, e.g. looking along (1,0,0) gives a velocity of
      // (1,1.5,0).
      p.setVelocity(p.getLocation().getDirection().multiply(1).add(new Vector(0,1.5,0)));
    }
  }
  @EventHandler
  public void onMove(PlayerMoveEvent e){
    Player p = e.getPlayer();
    if(p.getGameMode() == GameMode.SURVIVAL){
      // A non-air block one below the feet counts as ground. Only double-jump players get flight
      // back, so they can launch once per landing.
      if(!(p.getLocation().add(0,-1,0).getBlock().getType()==Material.AIR)){
        if(gadget_doublejump.contains(p)){
          p.setAllowFlight(true);
          p.setFlying(false);
        }
      }
    }
  }
}
