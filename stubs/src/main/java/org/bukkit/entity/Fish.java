// Stand-in for Bukkit's Fish: the hook of a fishing rod, where it is.
package org.bukkit.entity;

import org.bukkit.Location;

public class Fish {
	private final Location location;

	public Fish(Location location) { this.location = location; }
	public Location getLocation() { return location.clone(); }
}
