/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit;

public enum Material {
	BANNER, BARRIER, CHAINMAIL_BOOTS, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHEST, EMPTY_MAP, EXP_BOTTLE, INK_SACK,
	LEATHER_BOOTS, SKULL_ITEM
}
