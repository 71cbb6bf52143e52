// Stand-in for Bukkit's World: the flat world "world"; lightning and effects are printed.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5, 0, 0); }
	public void strikeLightning(Location location) { System.out.println("(lightning strikes " + location + ")"); }

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("(effect " + effect + " at " + location + ")");
	}
}
