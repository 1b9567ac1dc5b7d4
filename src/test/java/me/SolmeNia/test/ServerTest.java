/*
 * Exercises the plugin through the stub Server. Each test writes a config with warn set to 7, then
 * builds a server with Alice as operator and Bob as a plain player, which loads and enables the
 * plugin. Tests then dispatch lines of the form "sender label args" and check health, potion
 * effects and the messages each player received.
 */
package me.SolmeNia.test;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.*;
import org.junit.*;

public class ServerTest {
	/**
	 * The stub JavaPlugin builds this same plugins/<name>/config.yml path, so the plugin reads
	 * this file on enable.
	 */
	Path config = Path.of("plugins/WarnandPunish/config.yml");
	Server server;
	Player alice, bob;

	@Before
	public void start() throws Exception {
		Files.createDirectories(config.getParent());
		// Written before the Server exists because the stub Config reads the file in its
		// constructor, during init.
		Files.writeString(config, "warn: 7\n");
		// A leading "@" makes that player an operator.
		server = new Server("@Alice", "Bob");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	@Test
	public void enableKeepsSavedConfigAndDisableLogs() throws Exception {
		// Enabling has already rewritten the file: the saved warn value 7 stays, and forgive is
		// added from the bundled defaults.
		assertEquals("{warn: 7, forgive: 20}\n", Files.readString(config));
		List<String> log = new ArrayList<>();
		// Records every message; List.add returns true, so records are still published.
		Logger.getLogger("Minecraft").setFilter(r -> log.add(r.getMessage()));
		// With empty input, main's loop never runs, so its server goes straight from enable to
		// onDisable.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Server.main(new String[0]);
		assertEquals("[WarnandPunish] Version: 1.0 Has been Enabled!", log.get(0));
		assertEquals("[WarnandPunish] Version: 1.0 Has been Disabled!", log.get(2));
	}

	@Test
	public void warn() {
		assertTrue(server.dispatch("Alice warn Bob"));
		// Health is the warn value 7 from the config, not a fixed number.
		assertEquals(7, bob.health);
		for (PotionEffectType type : PotionEffectType.values())
			assertEquals(new PotionEffect(type, 2000, 25), bob.effects.get(type));
		assertTrue(alice.messages.get(0).endsWith("Bob\u00a72 Was Warned!") && bob.messages.get(0).endsWith("by Alice"));
	}

	@Test
	public void forgive() {
		server.dispatch("Alice warn Bob");
		server.dispatch("Alice forgive Bob");
		// Forgiving restores health to 20 and clears every effect.
		assertEquals("Bob health 20 effects []", bob.toString());
		assertTrue(alice.messages.get(1).endsWith("Bob\u00a72 Was Forgiven") && bob.messages.get(1).endsWith("Forgave You"));
	}

	@Test
	public void punish() {
		server.dispatch("Alice punish Bob");
		assertEquals(0, bob.health);
		assertTrue(alice.messages.get(0).endsWith("Bob Was Punished!") && bob.messages.get(0).endsWith("shall die."));
	}

	@Test
	public void wrongUsesChangeNothing() {
		server.dispatch("Alice warn");
		// Bob is not an operator, so this changes nothing and sends him nothing.
		server.dispatch("Bob warn Alice");
		for (String job : "warn punish forgive".split(" "))
			assertFalse(server.dispatch("Alice " + job + " Carol"));
		assertTrue(alice.messages.get(0).endsWith("TOO FEW ARGS - /warn <Player name>") && bob.messages.isEmpty());
		assertEquals("[Alice health 20 effects [], Bob health 20 effects []]", List.of(alice, bob).toString());
	}
}
