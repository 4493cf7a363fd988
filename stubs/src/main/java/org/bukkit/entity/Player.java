/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends HumanEntity implements CommandSender {

	private final UUID uniqueId = UUID.randomUUID();
	private final Set<String> permissions = new HashSet<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	/** Grants a permission, as a permissions plug-in of the server would. */
	public void addPermission(String node) {
		permissions.add(node.toLowerCase(Locale.ENGLISH));
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase(Locale.ENGLISH));
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always succeeds and fires no event; Bukkit's teleport returns false when its teleport event
	 * is cancelled.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			System.out.println("[" + getName() + "] no longer sees " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			System.out.println("[" + getName() + "] sees " + player.getName() + " again");
		}
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + getName() + "] hears " + sound + " at " + location);
	}
}
