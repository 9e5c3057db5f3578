// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Loaded once for the class, not per plugin as in Bukkit.
	 */
	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return (String) description.get("name");
	}

	public Command getCommand(String name) {
		Map<String, String> values = ((Map<String, Map<String, String>>) description.get("commands")).get(name);
		return values == null ? null : commands.computeIfAbsent(name, n -> new Command(values));
	}
}
