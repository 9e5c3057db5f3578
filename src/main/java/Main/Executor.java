/*
 * Handles the command registered as "ab" in main: it ignores senders that are not players or lack
 * the command's permission, shows the usage when no arguments are given, and otherwise joins the
 * arguments into one message that main.add appends to the broadcast list.
 */
package Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Executor implements CommandExecutor { 

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		
		if (!player.hasPermission(cmd.getPermission())) {
			return true;
		}
		
		if (args.length == 0) {
			player.sendMessage(main.instance.getPrefix() + " §cSyntax: " + cmd.getUsage());
			return true;
		} else if (args.length >= 1) {
			// Each argument is followed by one space, and the last space is deleted below, so
			// ["Hi", "there"] becomes "Hi there".
			String add = "";
			for (int i = 0; i < args.length; i++) {
				add = add + args[i] + " ";
			}
			StringBuilder sb = new StringBuilder(add);
			String message = sb.deleteCharAt(sb.length() - 1).toString();
			main.instance.add(message);
			// sb was shortened in place by deleteCharAt, so it already equals message.
			player.sendMessage(main.instance.getPrefix() + " §cSuccessfully added the message: " + "\n §7>> §r" + sb.toString());
			return true;
		}
		
		return false;

	}
}
