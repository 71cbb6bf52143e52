// Stand-in for Bukkit's Vector.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector add(Vector other) {
		x += other.x;
		y += other.y;
		z += other.z;
		return this;
	}

	public Vector subtract(Vector other) { return add(new Vector(-other.x, -other.y, -other.z)); }

	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	/**
	 * Bukkit joins full coordinates with commas; here two decimals and slashes.
	 */
	@Override
	public String toString() { return String.format(Locale.ROOT, "%.2f/%.2f/%.2f", x, y, z); }
}
