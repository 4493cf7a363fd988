/*
 * Handles the extras command by building a six-row menu of named items and opening it for the
 * sending player; other senders only get a message. Each call builds a new menu and stores it in
 * the static inv field.
 */
package net.peldenex.extras.commands;

import net.peldenex.extras.Extras;
import net.peldenex.extras.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtrasCommand implements CommandExecutor {

    private Extras main;
    public static Inventory inv;
	public ExtrasCommand(Extras main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Returning true after the message stops Bukkit from also sending the command's usage
		// text.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§8[§6Extras§8] §r§eDiesen Befehl können nur §cSpieler §ebenutzen");
			return true;
		}
		Player p = (Player) sender;
        	// 9*6 gives 54 slots, so every slot index below must stay within 0 to 53.
        	inv = Bukkit.createInventory(null, 9*6, "§3Dein Profil");
        	ItemStack extra1 = new ItemStack(Material.CHAINMAIL_BOOTS);
        	ItemMeta extra1meta = extra1.getItemMeta();
        	extra1meta.setDisplayName("§bBoots");
        	extra1.setItemMeta(extra1meta);
        	ItemStack extra2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        	ItemMeta extra2meta = extra2.getItemMeta();
        	extra2meta.setDisplayName("§bBrustpanzer");
        	extra2.setItemMeta(extra2meta);
        	ItemStack extra5 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
        	ItemMeta extra5meta = extra5.getItemMeta();
        	extra5meta.setDisplayName("§bHosen");
        	extra5.setItemMeta(extra5meta);
        	ItemStack extra6 = new ItemStack(Material.EXP_BOTTLE);
        	ItemMeta extra6meta = extra6.getItemMeta();
        	extra6meta.setDisplayName("§bEffekte");
        	extra6.setItemMeta(extra6meta);
        	// The short passed to ItemStack is the data value that picks the item variant; slot 25
        	// is row 2, column 7 (25 = 2*9+7).
        	inv.setItem(25, new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§bSpieler Verstecken").toItemStack());
        	ItemStack extra7 = new ItemStack(Material.CHEST);
        	ItemMeta extra7meta = extra7.getItemMeta();
        	extra7meta.setDisplayName("§bGadgets");
        	extra7.setItemMeta(extra7meta);
        	ItemStack extra3 = new ItemStack(Material.BANNER);
        	ItemMeta extra3meta = extra3.getItemMeta();
        	extra3meta.setDisplayName("§bBanner");
        	extra3.setItemMeta(extra3meta);
        	// Skull data value 3 is the player-head variant, which setSkullOwner needs to show a
        	// player's skin.
        	inv.setItem(13, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setSkullOwner("ExampleHead").setName("§bKöpfe").toItemStack());
        	// Slot 22 is row 2, column 4 (22 = 2*9+4), and slots 31 and 40 sit directly below it
        	// in the same column.
        	inv.setItem(22, extra2);
        	inv.setItem(19, extra6);
        	inv.setItem(16, extra7);
        	inv.setItem(31, extra5);
        	inv.setItem(40, extra1);
        	inv.setItem(10, extra3);
        	p.openInventory(inv);
        
		return true;
	}

}
