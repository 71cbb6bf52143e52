// Stand-in for Bukkit's ItemMeta: the display name.
package org.bukkit.inventory.meta;

public class ItemMeta {
	private String displayName;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public boolean hasDisplayName() { return displayName != null; }
}
