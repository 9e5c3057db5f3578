// Bukkit API stand-in; main is a console server playing the host.
package org.bukkit;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final List<Player> players = new CopyOnWriteArrayList<>();

	/**
	 * Returns a shared mutable List that callers fill directly, where Bukkit gives a Collection
	 * the server fills as players join.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String name = in.next();
			String[] words = in.nextLine().trim().split(" +");
			String[] rest = Arrays.copyOfRange(words, 1, words.length);
			CommandSender sender = name.equals("console") ? System.out::println : players.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
			Command command = plugin.getCommand(words[0].replace("/", ""));
			if (name.equals("join")) {
				players.add(new Player(words[0], rest));
			} else if (sender != null && command != null) {
				command.execute(sender, words[0], rest);
			}
		}
		plugin.onDisable();
		System.exit(0);
	}
}
