/*
 * Tests the LobbyFeatures menus: gadgets, boots and effects are each chosen through their submenu,
 * and their effects on the player are checked.
 */
package de.norrilor;

import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.junit.Test;

public class FeaturesTest extends ConsoleTest {

	// Opens the LobbyFeatures menu, then clicks a button there and one in the menu it opens.
	static String choose(int button, int slot) {
		// Holding slot 4 selects the chest, using it opens LobbyFeatures, and the two clicks pick
		// the button and then the submenu slot. Holding 6 afterwards selects the gadget slot.
		return run("Alice hold 4", "Alice use", "Alice click " + button, "Alice click " + slot, "Alice hold 6");
	}

	@Test
	public void gadgetsAreChosenAndAct() {
		run("join Alice", "Alice move 0.5 64 0.5 0 30");
		Player alice = player("Alice");
		assertTrue(choose(2, 6).contains("Jetpack wurde"));
		assertTrue(run("Alice sneak", "tick 8").contains("LAVA_POP"));
		// A pitch of 30 degrees and yaw 0 give a forward component of cos(pi/6), scaled by the
		// push of 0.7.
		assertEquals(0.7 * Math.cos(Math.PI / 6), alice.getVelocity().getZ(), 1e-9);
		run("Alice sneak", "tick 1");
		choose(2, 7);
		assertTrue(run("Alice use").contains("(lightning strikes 0.00/63.00/3.00)"));
		choose(2, 2);
		choose(2, 2);
		run("Alice fly");
		assertEquals(1, alice.getVelocity().getY(), 1e-9);
		assertFalse(alice.getAllowFlight());
		run("Alice move 0.5 64 1");
		assertTrue(alice.getAllowFlight());
		choose(2, 1);
		run("Alice fish");
		// Enterhaken gives z = 0.2 times the distance to the hook, so 0.4 means the hook was 2
		// blocks ahead.
		assertEquals(0.4, alice.getVelocity().getZ(), 1e-9);
		run("Alice move 0.5 64 2");
		assertFalse(alice.getAllowFlight());
		choose(2, 4);
		// The last choice removes the gadget, and slot 6 goes back to the shared placeholder item.
		assertEquals(JoinEventListener.itemgadgets, alice.getInventory().getItem(6));
	}

	@Test
	public void bootsAndEffectsArePutOnAndRemoved() {
		run("join Alice", "Alice hold 4", "Alice use", "Alice click 0", "Alice click 2", "Alice click 9");
		Player alice = player("Alice");
		choose(4, 2);
		// Boots slot 2 is Diamant-Boots, and the worn stack keeps its menu name.
		assertEquals("§bDiamant-Boots", alice.getInventory().getBoots().getItemMeta().getDisplayName());
		choose(4, 8);
		assertNull(alice.getInventory().getBoots());
		choose(6, 0);
		// Sugar in slot 0 grants Speed with amplifier 1, shown as level 2, for Integer.MAX_VALUE
		// ticks.
		assertTrue(run("show Alice").contains("effects [SPEED 2 for 2147483647 ticks]"));
		choose(6, 8);
		// The barrier in slot 8 clears both Speed and Jump.
		assertTrue(alice.getActivePotionEffects().isEmpty());
	}
}
