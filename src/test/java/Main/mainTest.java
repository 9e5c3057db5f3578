package Main;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class mainTest {
	private final Path config = Paths.get("plugins/AutoBroadcast/config.yml");

	/**
	 * Writes the lines verbatim before enabling, so onEnable finds an existing file.
	 */
	private void enable(String... lines) throws Exception {
		Files.createDirectories(config.getParent());
		Files.write(config, Arrays.asList(lines));
		new main().onEnable();
	}

	@Test
	public void enableWritesDefaultsOnlyWithoutConfig() throws Exception {
		Files.deleteIfExists(config);
		new main().onEnable();
		assertEquals(Arrays.asList("prefix: '&7[&cAutoBroadcast&7]'", "seconds: 60", "messages: ['&cHello &a%player%', '&cHow are you? &a%player%', '&cCool Server']"), Files.readAllLines(config));
		enable("seconds: 30", "prefix: x");
		assertEquals(Arrays.asList("seconds: 30", "prefix: x"), Files.readAllLines(config));
	}

	@Test
	public void abAddsOnlyForPermittedPlayers() throws Exception {
		enable("prefix: '&7>'", "seconds: 60", "messages: [First]");
		Command ab = main.instance.getCommand("ab");
		Player alice = new Player("Alice", "autobroadcast.add");
		Player bob = new Player("Bob");
		ab.execute(alice, "ab", "Vote now".split(" "));
		ab.execute(alice, "ab", new String[0]);
		ab.execute(bob, "ab", "Vote now".split(" "));
		// This sender forwards to Bob but is not a Player, and it must get nothing either.
		ab.execute(bob::sendMessage, "ab", "Vote now".split(" "));
		assertEquals(Arrays.asList("§7> §cSuccessfully added the message: \n §7>> §rVote now", "§7> §cSyntax: /ab <message>"), alice.received);
		assertEquals(0, bob.received.size());
		// Alice's empty call and both refused calls add nothing, so only one entry is appended.
		assertEquals("messages: [First, Vote now]", Files.readAllLines(config).get(2));
	}

	@Test
	public void broadcastUsesEachPlayersName() throws Exception {
		Player alice = new Player("Alice");
		Player bob = new Player("Bob");
		Bukkit.getOnlinePlayers().addAll(Arrays.asList(alice, bob));
		enable("prefix: '&7>'", "seconds: 1");
		main.instance.add("&aHi %player%");
		Thread.sleep(1500);
		// The online list is static and shared, so it is emptied to keep these players out of
		// other tests.
		Bukkit.getOnlinePlayers().clear();
		assertEquals(Arrays.asList("§7> §aHi Alice"), alice.received);
		assertEquals(Arrays.asList("§7> §aHi Bob"), bob.received);
	}
}
