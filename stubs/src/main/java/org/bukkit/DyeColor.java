/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit;

public enum DyeColor {
	BLACK, BLUE, GREEN, ORANGE, PURPLE, RED, YELLOW
}
