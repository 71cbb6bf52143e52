/*
 * Tests warp handling: saving warps and the spawn, the animated and instant Navigator menus,
 * teleporting through menu items, and the replies when permission or a warp is missing.
 */
package de.norrilor;

import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.junit.Test;

public class WarpTest extends ConsoleTest {

	@Test
	public void warpIsSavedAndUsedThroughTheAnimatedMenu() throws Exception {
		// /setwarp 4 is not taken by WarpsCommandEvent, so the regular command answers with its
		// usage line.
		assertTrue(run("join Alice", "op Alice", "Alice move 10 64 10", "Alice /setwarp 2", "Alice /setwarp 4",
				"Alice /setwarp 1", "Alice move 0 64 0", "Alice use").contains("/SetWarp <Warp>"));
		Player alice = player("Alice");
		// Right after opening, the animation has not yet placed anything; its first run waits 2
		// ticks.
		assertNull(alice.getOpenInventory().getItem(13));
		// By tick 10 all five runs are done, so slot 13 holds Warp2, saved at x = 10.
		run("tick 10", "Alice click 13");
		assertEquals(10, alice.getLocation().getX(), 0);
		assertNull(alice.getOpenInventory());
		// Keys appear in the order they were saved: Warp2 first, then Warp1.
		assertTrue(read("LobbySystem/warps.yml").matches("(?s).*Warp2:.*Warp1:.*"));
	}

	@Test
	public void menuWithoutAnimationIsFilledAtOnce() {
		Seanxlobbysystem.getPlugin().getConfig().set("Lobby.Navigator_Animation", false);
		run("join Alice", "Alice use");
		// Without the animation, all items are placed at once, including the back item in slot 22.
		assertNotNull(player("Alice").getOpenInventory().getItem(22));
		run("Alice click 22");
		assertNull(player("Alice").getOpenInventory());
	}

	@Test
	public void joiningAndSpawnItemLeadToTheSpawn() {
		run("join Carl", "op Carl", "Carl move 5 64 5", "Carl /setspawn", "join Dora");
		// The second player joins after /setspawn and is sent to z = 5 right away.
		assertEquals(5, player("Dora").getLocation().getZ(), 0);
		run("Dora move 0 64 0", "Dora use", "tick 10", "Dora click 4");
		// The spawn item in slot 4 teleports back to the saved z = 5.
		assertEquals(5, player("Dora").getLocation().getZ(), 0);
	}

	@Test
	public void withoutPermissionOrWarpNothingHappens() throws Exception {
		String out = run("join Bob", "Bob /setwarp 1", "Bob /setwarp 3", "Bob /setspawn", "Bob use", "tick 10", "Bob click 15");
		// Four pieces mean three refusals: /setwarp 1, /setwarp 3 and /setspawn.
		assertEquals(4, out.split("keine Rechte!").length);
		assertFalse(read("LobbySystem/warps.yml").contains("Warp3"));
		// Slot 15 holds Warp3, which was never saved, so the menu replies with the not-set message
		// instead.
		assertTrue(out.contains("[Bob] " + PREFIX + "§cDer Warp §bWarp3 §cwurde noch nicht gesetzt."));
	}
}
