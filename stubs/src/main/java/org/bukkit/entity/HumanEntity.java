/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class HumanEntity implements InventoryHolder {

	private final String name;
	private Inventory open;

	public HumanEntity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The inventory this player looks at, or null while none is open. */
	public Inventory getOpenInventory() {
		// Bukkit returns an InventoryView, never null.
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}
}
