/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit;

public enum Effect {
	HAPPY_VILLAGER, HEART, SPLASH
}
