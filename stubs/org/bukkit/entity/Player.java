// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> received = new Vector<>();
	private final String name;
	private final String[] permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	/**
	 * Prints to standard output and records in received instead of reaching a game client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		received.add(message);
	}
}
