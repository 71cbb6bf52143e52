// Stand-in for Bukkit's Player; messages and sounds are printed as "[NAME] ...".
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	private final String name;
	private boolean op, allowFlight, flying, sneaking;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private Scoreboard scoreboard = new Scoreboard();
	private final Set<Player> hidden = new HashSet<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	/** Ops hold every permission; other players none. */
	public boolean hasPermission(String permission) { return op; }
	public void setOp(boolean op) { this.op = op; }
	public Location getLocation() { return location.clone(); }

	/**
	 * Fires no PlayerTeleportEvent and always succeeds, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public World getWorld() { return location.getWorld(); }
	/**
	 * The stored vector itself is returned, so changing it changes the player's velocity; Bukkit
	 * returns a fresh copy.
	 */
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public boolean getAllowFlight() { return allowFlight; }

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying() { return flying; }
	/**
	 * Flying is set even without allowFlight; Bukkit throws IllegalArgumentException in that case.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public boolean isSneaking() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	public double getHealth() { return health; }
	/**
	 * No range check here; Bukkit throws IllegalArgumentException for health outside 0 to max
	 * health.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return maxHealth; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	/**
	 * This is null when nothing is open; Bukkit always gives a view, the player's own inventory
	 * when none is open.
	 */
	public Inventory getOpenInventory() { return openInventory; }

	public void openInventory(Inventory inventory) { openInventory = inventory; }

	public void closeInventory() { openInventory = null; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	public void hidePlayer(Player player) {
		if (player != this) { hidden.add(player); }
	}

	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	/** The first block that is not AIR along the look, else the one at maxDistance. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location point = getLocation().add(0, 1.62, 0);
		Vector step = point.getDirection().multiply(0.1);
		Block block = point.getBlock();
		for (int i = 0; i < maxDistance * 10 && block.getType() == Material.AIR; i++) {
			block = point.add(step.getX(), step.getY(), step.getZ()).getBlock();
		}
		return block;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] (sound " + sound + ")");
	}
}
