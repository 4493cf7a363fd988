/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/**
 * Holds only a helmet and boots; Bukkit's PlayerInventory is a full Inventory with numbered slots.
 */
public class PlayerInventory {

	private final Player owner;
	private ItemStack helmet;
	private ItemStack boots;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
		System.out.println("[" + owner.getName() + "] helmet: " + (helmet == null ? "none" : helmet));
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
		System.out.println("[" + owner.getName() + "] boots: " + (boots == null ? "none" : boots));
	}
}
