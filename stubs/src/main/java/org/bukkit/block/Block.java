// Stand-in for Bukkit's Block in the flat world: GRASS below y=64, AIR from 64 up.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return y < 64 ? Material.GRASS : Material.AIR; }
	public Location getLocation() { return new Location(world, x, y, z, 0, 0); }
}
