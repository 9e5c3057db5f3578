/*
 * Broadcasts one randomly chosen configured message to every online player at a fixed interval,
 * for as long as the plugin is enabled. onEnable stores the instance that Executor reaches through
 * the static field, then writes the default config and starts the timer, in that order, so the
 * config file exists before the timer reads it. The methods share no loaded state: each loads the
 * YAML file again itself.
 */
package Main;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin {

	public static main instance;
	
    @Override
    public void onEnable() {
        instance = this;
        getCommand("ab").setExecutor(new Executor());
        createFile();
        run();
    }     
        
    @Override
    public void onDisable() {
    }
    
    public void add(String message) {
    		// The path is relative to the server's working directory, under plugins/<plugin
    		// name>/config.yml.
    		File file = new File("plugins//" + instance.getName(), "config.yml");
	      YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	      // The list is re-saved to disk on every call, so the broadcast timer's next run picks up
	      // the new entry.
	      List<String> messages = config.getStringList("messages");
	      messages.add(message);
	      config.set("messages", messages);
	      try {
	    	  config.save(file);
	      } catch (IOException e) {
	    	  e.printStackTrace();
	      }
    }
    
    public String getPrefix() {
		File file = new File("plugins//" + instance.getName(), "config.yml");
	      YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	      return config.getString("prefix").replace("&", "§");
    }
    
    private void createFile() {
    		File file = new File("plugins//" + instance.getName(), "config.yml");
	      YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	      // Defaults are written only when the file is absent, so existing settings are never
	      // overwritten.
	      if (!file.exists()) {
	    	  config.set("prefix", "&7[&cAutoBroadcast&7]");
	    	  config.set("seconds", 60);
	    	  config.set("messages", Arrays.asList("&cHello &a%player%", "&cHow are you? &a%player%", "&cCool Server"));
	    	  try {
	    		  config.save(file);
	    	  } catch (IOException e) {
	    		  e.printStackTrace();
	    	  }
	      }
    }
    
    @SuppressWarnings("deprecation")
	private void run() throws IllegalStateException, IllegalArgumentException {
    		File file = new File("plugins//" + instance.getName(), "config.yml");
	      // Each tick re-reads the messages.
	      YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	      // The period is the configured seconds converted to ticks, so 60 seconds gives 1200
	      // ticks. It is read only once here, so changing it takes effect only after the plugin is
	      // enabled again.
	      new BukkitRunnable() {
	    	  public void run() {
	    		 List<String> messages = YamlConfiguration.loadConfiguration(file).getStringList("messages");
	    		 if (messages.isEmpty()) {
	    			 return;
	    		 }
	    		 // A new Random is created for each run, and the index lies in 0 to size - 1.
	    		 String msg = messages.get(new Random().nextInt(messages.size())).replace("&", "§");
	    		 for (Player player : Bukkit.getOnlinePlayers()) {
	    			 // The prefix comes from the config loaded once at start-up, unlike the
	    			 // messages, and %player% is replaced with each recipient's own name.
	    			 player.sendMessage(config.getString("prefix").replace("&", "§") + " " + msg.replace("%player%", player.getName()));
	    		 }
	    	  }
	      // 20 server ticks per second
	      }.runTaskTimer(this, config.getInt("seconds") * 20, config.getInt("seconds") * 20);
    }
}
