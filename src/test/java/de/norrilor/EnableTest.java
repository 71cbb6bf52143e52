/*
 * Checks that startup writes the default config.yml, items.yml and warps.yml, that a hand edit
 * survives a restart, and that every plugin command has an executor.
 */
package de.norrilor;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Test;

public class EnableTest extends ConsoleTest {

	@Test
	public void writesDefaultsKeepsEditsAndDeclaresEveryCommand() throws Exception {
		String config = read("LobbySystem/config.yml");
		assertTrue(config.contains("WelcomeMessage: '%prefix% &7Willkommen auf &bServer.net'"));
		assertTrue(read("LobbySystem/items.yml").contains("Navigator: '&fNavigator'"));
		assertTrue(file("LobbySystem/warps.yml").exists());
		// Edits the welcome text on disk. The restart below must load this edit rather than
		// overwrite it with defaults.
		Files.write(file("LobbySystem/config.yml").toPath(), config.replace("Server.net'", "Lobby'").getBytes("UTF-8"));
		start();
		assertTrue(run("join Alice").contains("§7Willkommen auf §bLobby"));
		// Both names of each aliased pair are checked, for example v and vanish, and cc and
		// clearchat.
		for (String name : "setspawn setwarp vanish v build help hilfe cc clearchat".split(" ")) {
			assertNotNull(name, Seanxlobbysystem.getPlugin().getCommand(name).getExecutor());
		}
	}
}
