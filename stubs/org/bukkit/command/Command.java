// Bukkit API stand-in.
package org.bukkit.command;

import java.util.Map;

public class Command {
	private final Map<String, String> values;
	private CommandExecutor executor;

	public Command(Map<String, String> values) {
		this.values = values;
	}

	public String getPermission() {
		return values.get("permission");
	}

	public String getUsage() {
		return values.get("usage");
	}

	/**
	 * Skips the permission check and usage reply of Bukkit's PluginCommand.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
