/*
 * Base class for the integration tests. Before each test it starts a fresh console server in a
 * temporary folder. It also offers helpers to run scripted console lines, look up players and
 * items, and read the plugin's files.
 */
package de.norrilor;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

public abstract class ConsoleTest {

	/**
	 * A class rule gives one folder per test class, so files written by one test are still there
	 * for the next test in that class.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void start() throws Exception {
		Console.start(folder.getRoot());
	}

	/**
	 * The default prefix as it arrives in chat, with color codes already translated.
	 */
	static final String PREFIX = "§7[§6LobbySystem§7] ";

	// What the lines print; no handler may throw.
	static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out, capture = new PrintStream(out, true);
		System.setOut(capture);
		// Standard error is captured too, so printed stack traces land in the text the assertion
		// checks.
		System.setErr(capture);
		for (String line : lines) {
			Console.run(line);
		}
		System.setOut(stdout);
		String text = out.toString();
		assertFalse(text, text.contains("Exception"));
		return text;
	}

	static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	static String item(Player p, int slot) {
		// Display name of the item in a slot, read straight from its meta.
		return p.getInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	static File file(String name) {
		// The server keeps plugin data under plugins/ in the temporary root, such as
		// LobbySystem/config.yml.
		return new File(folder.getRoot(), "plugins/" + name);
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(file(name).toPath()), "UTF-8");
	}
}
