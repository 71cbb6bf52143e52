// Stand-in for Bukkit's PlayerInventory: 36 slots, the boots and the held hotbar slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack boots;
	private int heldItemSlot;

	public PlayerInventory() { super("container.inventory", 36); }
	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack boots) { this.boots = boots; }
	public int getHeldItemSlot() { return heldItemSlot; }
	public void setHeldItemSlot(int slot) { heldItemSlot = slot; }
	public ItemStack getItemInHand() { return getItem(heldItemSlot); }
}
