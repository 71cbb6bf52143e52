/*
 * Tests what a join sets up, the player hider, the lobby protection outside build mode and the
 * cleanup on quit, all through scripted console lines.
 */
package de.norrilor;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.Test;

public class LobbyTest extends ConsoleTest {

	@Test
	public void joinGivesToolbarWelcomeAndSidebarRank() throws Exception {
		// A permissions file puts the second player in an Admin group, so the sidebar must show
		// that rank instead of the default one.
		file("PermissionsEx").mkdirs();
		Files.write(file("PermissionsEx/permissions.yml").toPath(), "users:\n  Bob:\n    group: [Admin]\n".getBytes());
		String out = run("join Alice", "join Bob");
		// Join messages are suppressed by setting them to null.
		assertFalse(out.contains("joined"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§7Willkommen"));
		Player alice = player("Alice");
		assertEquals("§fNavigator §7Spieler §8» §aSichtbar §bLobby§7-§bFeatures §cKein Gadget ausgewählt",
				item(alice, 0) + " " + item(alice, 1) + " " + item(alice, 4) + " " + item(alice, 6));
		// Max health comes from Lobby.Hearts, which the default config sets to 2.
		assertEquals(2, alice.getMaxHealth(), 0);
		assertTrue(run("show Alice").contains("\n  4 §7Spieler "));
		assertTrue(run("show Bob").contains("\n  4 §4Admin "));
	}

	@Test
	public void welcomeCanBeTurnedOff() {
		Seanxlobbysystem.getPlugin().getConfig().set("Lobby.WelcomeMessage_Enabled", false);
		assertFalse(run("join Alice").contains("Willkommen"));
	}

	@Test
	public void hiderHidesEveryoneAndNewcomersUntilShown() {
		// The third player joins after the hider is on, so the join listener must hide them as
		// well.
		run("join Alice", "join Bob", "Alice hold 1", "Alice use", "join Carl");
		Player alice = player("Alice");
		assertFalse(alice.canSee(player("Bob")) || alice.canSee(player("Carl")));
		// Using the item swapped slot 1 for the HidePlayer stick.
		assertEquals("§7Spieler §8» §cVersteckt", item(alice, 1));
		run("Alice use");
		assertTrue(alice.canSee(player("Bob")) && alice.canSee(player("Carl")));
	}

	@Test
	public void lobbyIsProtectedOutsideBuildMode() {
		// Dropping, clicking, hunger and rain are all cancelled for a player outside build mode,
		// and /rl is refused without lobby.reload.
		String out = run("join Alice", "Alice drop", "Alice click 1", "Alice hunger", "weather", "Alice /rl");
		Player alice = player("Alice");
		assertNotNull(alice.getInventory().getItem(1));
		assertFalse(alice.getFoodLevel() < 20 || out.contains("rain"));
		assertTrue(out.endsWith("[Alice] " + PREFIX + "§cDazu hast du keine Rechte!\n"));
		out = run("op Alice", "Alice /build", "Alice drop", "Alice /reload");
		// In build mode the drop succeeds and empties held slot 0, and the op can /reload without
		// being refused.
		assertNull(alice.getInventory().getItem(0));
		assertFalse(out.contains("Rechte"));
	}

	@Test
	public void quitLeavesTheListsSilently() {
		run("join Bob", "join Alice", "op Alice", "Alice /v", "Alice /build", "Alice hold 1", "Alice use");
		Player alice = player("Alice");
		// The player is vanished, in build mode and hiding others. Quitting must print no leave
		// message and clear all three lists.
		assertFalse(run("quit Alice").contains("left"));
		assertFalse(VanishCommand.vanished.contains(alice) || BuildCommand.builders.contains(alice)
				|| PlayerHiderListener.hider.contains(alice));
	}
}
