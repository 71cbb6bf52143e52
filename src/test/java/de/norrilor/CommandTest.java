/*
 * Feeds console scripts through ConsoleTest.run and checks the chat lines, visibility, game mode
 * and sidebar that the vanish, build, help and clear-chat commands leave behind.
 */
package de.norrilor;

import static org.junit.Assert.*;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandTest extends ConsoleTest {

	@Test
	public void vanishTogglesTheSenderAndATarget() {
		// /v is accepted as vanish, and the op grants lobby.vanish.
		String out = run("join Alice", "join Bob", "op Alice", "Alice /v");
		assertTrue(out.contains("[Alice] " + PREFIX + "§7Du hast den §eVanishmode §aaktiviert"));
		Player alice = player("Alice"), bob = player("Bob");
		assertFalse(bob.canSee(alice));
		assertTrue(alice.getScoreboard().getEntries().contains("§eVanishmode §aaktiviert"));
		run("Alice /v");
		assertTrue(bob.canSee(alice) && alice.getScoreboard().getEntries().size() == 10);
		// The lowercase name still finds the target, and only that player gets the Target message.
		assertTrue(run("Alice /vanish bob").contains("[Bob] " + PREFIX + "§7Du hast den §eVanishmode §aerhalten"));
		assertFalse(alice.canSee(bob));
	}

	@Test
	public void buildTogglesCreativeForATarget() {
		// Toggling another player's build mode sets that player's game mode, not the sender's.
		run("join Alice", "join Bob", "op Alice", "Alice /build Bob");
		assertEquals(GameMode.CREATIVE, player("Bob").getGameMode());
		assertTrue(player("Bob").getScoreboard().getEntries().contains("§eBuildmode §aaktiviert"));
		assertTrue(run("Alice /build Bob").contains("[Bob] " + PREFIX + "§7Dir wurde der §eBuildmode §centzogen"));
		assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
	}

	@Test
	public void missingTargetAndPermissionAreAnswered() {
		// The prefix contains $1 and a backslash. The test passes only because getMessage replaces
		// literally, without regex group substitution.
		Seanxlobbysystem.getPlugin().getConfig().set("Lobby.Prefix", "&7[$1\\]");
		String out = run("join Alice", "join Bob", "op Alice", "Alice /vanish Nobody", "Bob /vanish", "Bob /build");
		assertTrue(out.contains("[Alice] §7[$1\\] §7Der Spieler §bNobody §7ist nicht online."));
		// Three pieces mean two no-permission messages: /vanish and /build from the player without
		// op.
		assertEquals(3, out.split("\\$1\\\\\\] §cDazu").length);
	}

	@Test
	public void helpSendsTheHelpLines() {
		String out = run("join Alice", "Alice /hilfe");
		assertTrue(out.endsWith("Warps 1-3\n[Alice] \n[Alice] \n[Alice] §e==================================\n"));
		// The eleven help lines plus two lines printed by the join make thirteen.
		assertEquals(13, out.split("\n").length);
	}

	@Test
	public void clearChatClearsAllWithPermissionElseOwn() {
		String out = run("join Alice", "join Bob", "op Alice", "Bob /cc");
		assertTrue(out.endsWith("[Bob] \n[Bob] " + PREFIX + "§cDein Chat wurde geleert!\n"));
		// 101 pieces around the empty line mean exactly 100 empty messages, as sent by clear.
		assertEquals(101, out.split("\\[Bob\\] \n").length);
		out = run("Alice /clearchat");
		assertEquals(101, out.split("\\[Alice\\] \n").length);
		// With permission, the other player's chat is cleared too, followed by the public
		// broadcast.
		assertTrue(out.endsWith("[Bob] " + PREFIX + "§cDer Chat wurde geleert!\n"));
	}
}
