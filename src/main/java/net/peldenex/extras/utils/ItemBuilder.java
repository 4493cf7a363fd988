package net.peldenex.extras.utils;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds menu items in one chain; every change is written back with setItemMeta, because
 * getItemMeta hands out a copy.
 */
public class ItemBuilder {

	private ItemStack is;

	public ItemBuilder(Material m) {
		this(new ItemStack(m));
	}

	/**
	 * Wraps the given stack itself, so every setter changes the caller's item.
	 */
	public ItemBuilder(ItemStack is) {
		this.is = is;
	}

	public ItemBuilder setName(String name) {
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		is.setItemMeta(im);
		return this;
	}

	public ItemBuilder setSkullOwner(String owner) {
		// Throws ClassCastException unless the meta is a SkullMeta; the banner and leather setters
		// cast the same way.
		SkullMeta im = (SkullMeta) is.getItemMeta();
		im.setOwner(owner);
		is.setItemMeta(im);
		return this;
	}

	// Unsafe path, so a level above the maximum still goes on and the item glows.
	public ItemBuilder addEnchant(Enchantment ench, int level) {
		ItemMeta im = is.getItemMeta();
		im.addEnchant(ench, level, true);
		is.setItemMeta(im);
		return this;
	}

	public ItemBuilder setBannerColor(DyeColor color) {
		BannerMeta im = (BannerMeta) is.getItemMeta();
		im.setBaseColor(color);
		is.setItemMeta(im);
		return this;
	}

	public ItemBuilder setLeatherArmorColor(Color color) {
		LeatherArmorMeta im = (LeatherArmorMeta) is.getItemMeta();
		im.setColor(color);
		is.setItemMeta(im);
		return this;
	}

	/**
	 * The same stack the builder keeps changing, not a copy.
	 */
	public ItemStack toItemStack() {
		return is;
	}
}
