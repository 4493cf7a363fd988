/*
 * Plugin entry point: on enable it binds the extras command to ExtrasCommand, registers the
 * inventory-click and move listeners, then stores itself so getInstance can return it; before
 * that, getInstance returns null.
 */
package net.peldenex.extras;

import java.util.ArrayList;
import java.util.UUID;

import net.peldenex.extras.commands.ExtrasCommand;
import net.peldenex.extras.inv.InventoryClickListener;
import net.peldenex.extras.listener.MoveListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Extras extends JavaPlugin {
	
	private static Extras instance;
	/**
	 * Shared static list of player UUIDs, reachable from any class without a plugin reference.
	 */
	public static ArrayList<UUID> spielerva = new ArrayList<UUID>();
	
	public void onEnable() {
		registerCommands();
		registerEvents(getServer().getPluginManager());
		instance = this;
	}
	
	public void onDisable() {
		
	}
	public static Extras getInstance() {
		return instance;
	}

	private void registerEvents(PluginManager pm) {
		pm.registerEvents(new InventoryClickListener(null), this);
		pm.registerEvents(new MoveListener(), this);
	}
	private void registerCommands() {
		getCommand("extras").setExecutor(new ExtrasCommand(null));
	}
}
