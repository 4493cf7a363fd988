package net.peldenex.extras.listener;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Plays the particles of the boots from the boots menu while the player walks; the boots are
 * known by the bold yellow name they get when they are put on.
 */
public class MoveListener implements Listener {

	/**
	 * Runs for every move event, so the effect repeats at each step in those boots.
	 */
	@EventHandler
	public void on(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		ItemStack boots = p.getInventory().getBoots();
		// Without boots the name is null and matches none of the names below.
		String name = boots == null ? null : boots.getItemMeta().getDisplayName();
		if ("§e§lLoveBoots".equalsIgnoreCase(name)) {
			p.getWorld().playEffect(p.getLocation(), Effect.HEART, 0);
		}
		if ("§e§lWaterBoots".equalsIgnoreCase(name)) {
			p.getWorld().playEffect(p.getLocation(), Effect.SPLASH, 0);
		}
		if ("§e§lHappyBoots".equalsIgnoreCase(name)) {
			p.getWorld().playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 0);
		}
	}
}
