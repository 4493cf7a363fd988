/**
 * Stand-in for a Bukkit 1.8.8 server, written from the calls of the Extras plug-in: it loads the
 * plug-in named by plugin.yml, lets players join, type commands, click slots and walk, and prints
 * what they would see. Its main method is a console that reads those actions from standard input.
 */
package stub;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final World world = new World("world");

	/** Loads the plug-in from the plugin.yml on the classpath and enables it. */
	public Host() throws Exception {
		Bukkit.setServer(this);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object name : declared.keySet()) {
				commands.put(name.toString().toLowerCase(Locale.ENGLISH), new PluginCommand(name.toString()));
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " v" + description.get("version"));
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// The live list; Bukkit hands out a read-only view.
		return players;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ENGLISH));
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0, 64, 0));
		players.add(player);
		System.out.println(name + " joined the game");
		return player;
	}

	/** Runs a line such as "/extras" as the player typed it. */
	public void command(Player player, String line) {
		String[] words = line.substring(1).split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Clicks a slot of the open inventory; unless the click is cancelled the item goes to the cursor. */
	public InventoryClickEvent click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			System.out.println("[" + player.getName() + "] takes " + event.getCurrentItem() + " from slot " + slot);
			inventory.setItem(slot, null);
		}
		return event;
	}

	/** Walks the player one block along x. */
	public void move(Player player) {
		pluginManager.callEvent(new PlayerMoveEvent(player));
		player.teleport(player.getLocation().add(1, 0, 0));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Host host = new Host();
		Player player = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +", 2);
			try {
				if (words[0].equals("join")) {
					player = host.join(words[1]);
				} else if (words[0].equals("perm")) {
					player.addPermission(words[1]);
				} else if (words[0].startsWith("/")) {
					host.command(player, line.trim());
				} else if (words[0].equals("click")) {
					host.click(player, Integer.parseInt(words[1]));
				} else if (words[0].equals("move")) {
					host.move(player);
				} else if (!words[0].isEmpty()) {
					System.out.println("Use: join NAME, perm NODE, /COMMAND, click SLOT, move");
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
