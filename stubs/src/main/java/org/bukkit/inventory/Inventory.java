// Stand-in for Bukkit's Inventory: a title and its slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { Arrays.fill(items, null); }

	/**
	 * A null item matches any empty slot here; Bukkit returns false for null.
	 */
	public boolean contains(ItemStack item) { return Arrays.asList(items).contains(item); }
}
