/*
 * Handles inventory clicks for a cosmetics menu: it cancels the click, then compares the clicked
 * item's display name, ignoring case, against fixed labels. Clicks in the "§3Dein Profil" menu
 * build and open a submenu for boots, heads, banners or player hiding. Clicks on submenu entries
 * equip or clear the boots or helmet slot, go back to ExtrasCommand.inv, or add or remove the
 * player in Extras.spielerva to hide or show online players. The menu fields are instance state,
 * so every click handled by one listener object reads and overwrites the same four fields. Each
 * label set when a menu is built must match, character for character apart from case, the label
 * checked when it is clicked.
 */
package net.peldenex.extras.inv;

import net.peldenex.extras.Extras;
import net.peldenex.extras.commands.ExtrasCommand;
import net.peldenex.extras.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class InventoryClickListener implements Listener {

	/**
	 * Holds the boots menu built most recently; it is rebuilt on each click of the Boots entry and
	 * is not read again after it is opened.
	 */
	private Inventory boots;
	/**
	 * Holds the heads menu built most recently, rebuilt from scratch on each click of the Köpfe
	 * entry.
	 */
	private Inventory köpfe;
	/**
	 * Holds the banner menu built most recently, rebuilt on each click of the Banner entry by a
	 * player with the banner permission.
	 */
	private Inventory banner;
	/**
	 * Holds the hide-players menu built or clicked most recently; the repaint at the end of the
	 * handler only writes to it when its holder is the clicking player.
	 */
	private Inventory spielerv;
	private Extras main;

	public InventoryClickListener(Extras main) {
		this.main = main;
	}

	@EventHandler
	public void on(InventoryClickEvent e) {
		// The cast sits outside the try, so the handler relies on the clicker being a Player; the
		// rest of the handler uses p for permissions, messages and equipment.
		Player p = (Player) e.getWhoClicked();
		try {
			// The click is cancelled before any label test and is not re-enabled anywhere below,
			// so items cannot be taken or moved in any inventory, the player's own included. The
			// later setCancelled(true) calls in the permission branches repeat this.
			e.setCancelled(true);
			// Each player has an own hide-players menu, so a click in one repaints that menu.
			if (e.getInventory().getName().equalsIgnoreCase("§cSpieler Verstecken")) {
				spielerv = e.getInventory();
			}
			// Only the submenu entries are tied to the profile title; every label test after this
			// block runs on clicks in any inventory.
			if (e.getInventory().getName().equalsIgnoreCase("§3Dein Profil")) {
				// A click on an empty slot or on an item without meta throws here. This inner
				// catch skips the remaining profile tests, and the same call at the next label
				// test then throws into the outer catch.
				try {
					// The permission is checked before the material, so a player without it gets
					// the message even for an item of another type with this label. With the
					// permission, only CHAINMAIL_BOOTS opens the menu.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bBoots")) {
						if (p.hasPermission("Extras.premium.boots")) {
							if (e.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS)) {
								// A 45-slot inventory is five rows of nine. Slots 10 to 12 are the
								// second to fourth cells of row two, and 40 = 4 * 9 + 4 is the
								// middle of the bottom row. 44 = 4 * 9 + 8 is its right corner,
								// the spot every submenu uses for the back button.
								boots = Bukkit.createInventory(e.getWhoClicked(), 45, "§cBoots");
								// The display names set here (§cLoveBoots, §cWaterBoots,
								// §cHappyBoots) are the labels the equip handlers further down
								// match; the boots they put on are named with §e§l instead, so
								// clicking the worn boots does not match.
								ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
								LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();
								lovemeta.setColor(Color.RED);
								lovemeta.setDisplayName("§cLoveBoots");
								love.setItemMeta(lovemeta);
								boots.setItem(10, love);
								ItemStack water = new ItemStack(Material.LEATHER_BOOTS);
								LeatherArmorMeta watermeta = (LeatherArmorMeta) water.getItemMeta();
								watermeta.setColor(Color.BLUE);
								watermeta.setDisplayName("§cWaterBoots");
								water.setItemMeta(watermeta);
								boots.setItem(11, water);
								ItemStack happy = new ItemStack(Material.LEATHER_BOOTS);
								LeatherArmorMeta happymeta = (LeatherArmorMeta) happy.getItemMeta();
								happymeta.setColor(Color.LIME);
								happymeta.setDisplayName("§cHappyBoots");
								happy.setItemMeta(happymeta);
								boots.setItem(12, happy);
								// The BARRIER entry's label "§cBoots Entfernen" is handled further
								// down, where it clears the boots slot.
								ItemStack del = new ItemStack(Material.BARRIER);
								ItemMeta delmeta = del.getItemMeta();
								delmeta.setDisplayName("§cBoots Entfernen");
								del.setItemMeta(delmeta);
								boots.setItem(40, del);
								// The EMPTY_MAP labelled "§eZurück" is handled further down, where
								// it reopens ExtrasCommand.inv; each submenu builds its own copy
								// of this button.
								ItemStack back = new ItemStack(Material.EMPTY_MAP);
								ItemMeta backmeta = back.getItemMeta();
								backmeta.setDisplayName("§eZurück");
								back.setItemMeta(backmeta);
								boots.setItem(44, back);
								e.getWhoClicked().openInventory(boots);
							}
						} else {
							e.setCancelled(true);
							p.sendMessage(
								"§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cBoots §ezu benutzen");
						}
					}
					// Unlike the other entries, this one has no permission or material check, so
					// any item with this label in the profile menu opens the hide-players menu.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bSpieler Verstecken")) {
						// The holder is set to the clicking player, which is what the closing
						// repaint compares with getHolder() == p.
						spielerv = Bukkit.createInventory(e.getWhoClicked(), 27, "§cSpieler Verstecken");
						// The menu is first painted with the glow on "show" whatever the player's
						// state. For a player already in Extras.spielerva, the repaint at the end
						// of this same click moves the glow to slot 15, since spielerv now holds
						// this player's menu.
						spielerv.setItem(11,
							new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setName("§aAlle Spieler anzeigen")
							.addEnchant(Enchantment.DURABILITY, Integer.MAX_VALUE).toItemStack());
						spielerv.setItem(15,
							new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§7Alle Spieler verstecken")
							.toItemStack());
						ItemStack back = new ItemStack(Material.EMPTY_MAP);
						ItemMeta backmeta = back.getItemMeta();
						backmeta.setDisplayName("§eZurück");
						back.setItemMeta(backmeta);
						spielerv.setItem(26, back);
						p.openInventory(spielerv);
					}
					// As with boots, the permission is checked first and the SKULL_ITEM material
					// second.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bKöpfe")) {
						if (p.hasPermission("Extras.premium.köpfe")) {
							if (e.getCurrentItem().getType().equals(Material.SKULL_ITEM)) {
								// Heads fill slots 0 to 13, the first row and the first five cells
								// of the second. Each name follows the pattern "§a<owner>'s Kopf",
								// which the equip handlers further down match exactly.
								köpfe = Bukkit.createInventory(e.getWhoClicked(), 45, "§cKöpfe");
								// Removal and back sit at 40 and 44, the same slots as in the
								// boots menu.
								köpfe.setItem(40,
									new ItemBuilder(Material.BARRIER).setName("§cKopf Entfernen").toItemStack());
								köpfe.setItem(44,
									new ItemBuilder(Material.EMPTY_MAP).setName("§eZurück").toItemStack());
								köpfe.setItem(0,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aSampleUserA's Kopf")
									.setSkullOwner("SampleUserA").toItemStack());
								köpfe.setItem(1, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aSampleUserB's Kopf").setSkullOwner("SampleUserB").toItemStack());
								köpfe.setItem(2, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aSampleUserC's Kopf").setSkullOwner("SampleUserC").toItemStack());
								köpfe.setItem(3, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aSampleUserD's Kopf").setSkullOwner("SampleUserD").toItemStack());
								köpfe.setItem(4, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aAbgegrieftHD's Kopf").setSkullOwner("AbgegrieftHD").toItemStack());
								köpfe.setItem(5,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aRewinside's Kopf")
									.setSkullOwner("Rewinside").toItemStack());
								köpfe.setItem(6,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aGommeHD's Kopf")
									.setSkullOwner("GommeHD").toItemStack());
								köpfe.setItem(7,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aPaluten's Kopf")
									.setSkullOwner("Paluten").toItemStack());
								köpfe.setItem(8, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aSturmwaffel's Kopf").setSkullOwner("Sturmwaffel").toItemStack());
								köpfe.setItem(9, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
									.setName("§aGermanLetsPlay's Kopf").setSkullOwner("GermanLetsPlay").toItemStack());
								köpfe.setItem(10,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aSampleUserE's Kopf")
									.setSkullOwner("SampleUserE").toItemStack());
								köpfe.setItem(11,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aSampleUserF's Kopf")
									.setSkullOwner("SampleUserF").toItemStack());
								köpfe.setItem(12,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aSampleUserG's Kopf")
									.setSkullOwner("SampleUserG").toItemStack());
								köpfe.setItem(13,
									new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§aRifflox's Kopf")
									.setSkullOwner("Rifflox").toItemStack());
								p.openInventory(köpfe);
							}
						} else {
							e.setCancelled(true);
							p.sendMessage(
								"§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cKöpfe §ezu benutzen");
						}
					}
					// Here the material is checked before the permission, so an item with this
					// label that is not a BANNER does nothing and sends no message.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bBanner")) {
						if (e.getCurrentItem().getType().equals(Material.BANNER)) {
							if (p.hasPermission("Extras.premium.banner")) {
								// Seven colored banners fill slots 10 to 16 of the second row.
								// Each one's "§c…" name is the label matched by the banner equip
								// handlers further down.
								banner = Bukkit.createInventory(e.getWhoClicked(), 45, "§cBanner");
								banner.setItem(10,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 0)).setName("§cSchwarzes Banner")
									.setBannerColor(DyeColor.BLACK).toItemStack());
								banner.setItem(11,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 1)).setName("§cRotes Banner")
									.setBannerColor(DyeColor.RED).toItemStack());
								banner.setItem(12,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 4)).setName("§cBlaues Banner")
									.setBannerColor(DyeColor.BLUE).toItemStack());
								banner.setItem(13,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 10)).setName("§cGrünes Banner")
									.setBannerColor(DyeColor.GREEN).toItemStack());
								banner.setItem(14,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 11)).setName("§cGelbes Banner")
									.setBannerColor(DyeColor.YELLOW).toItemStack());
								banner.setItem(15,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 14)).setName("§cOranges Banner")
									.setBannerColor(DyeColor.ORANGE).toItemStack());
								banner.setItem(16,
									new ItemBuilder(new ItemStack(Material.BANNER, 1, (short) 5)).setName("§cLila Banner")
									.setBannerColor(DyeColor.PURPLE).toItemStack());
								ItemStack del = new ItemStack(Material.BARRIER);
								ItemMeta delmeta = del.getItemMeta();
								delmeta.setDisplayName("§cBanner Entfernen");
								del.setItemMeta(delmeta);
								banner.setItem(40, del);
								ItemStack back = new ItemStack(Material.EMPTY_MAP);
								ItemMeta backmeta = back.getItemMeta();
								backmeta.setDisplayName("§eZurück");
								back.setItemMeta(backmeta);
								banner.setItem(44, back);
								e.getWhoClicked().openInventory(banner);
								p.openInventory(banner);
							} else {
								e.setCancelled(true);
								p.sendMessage(
									"§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cBanner §ezu benutzen");
							}
						}
					}
				} catch (Exception ex) {

				}
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bBrustpanzer")) {
				if (e.getCurrentItem().getType().equals(Material.CHAINMAIL_CHESTPLATE)) {
					p.sendMessage("§8[§6Extras§8] §r§eIn Arbeit");
					if (!p.hasPermission("Extras.premium.brustpanzer")) {
						e.setCancelled(true);
						p.sendMessage(
							"§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cBrustpanzer §ezu benutzen");
					}
				}
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bHosen")) {
				if (e.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS)) {
					p.sendMessage("§8[§6Extras§8] §r§eIn Arbeit");
					if (!p.hasPermission("Extras.premium.hosen")) {
						e.setCancelled(true);
						p.sendMessage("§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cHosen §ezu benutzen");
					}
				}
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEffekte")) {
				if (e.getCurrentItem().getType().equals(Material.EXP_BOTTLE)) {
					p.sendMessage("§8[§6Extras§8] §r§eIn Arbeit");
					if (!p.hasPermission("Extras.premium.effekte")) {
						e.setCancelled(true);
						p.sendMessage("§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cEffekte §ezu benutzen");
					}
				}
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGadgets")) {
				if (e.getCurrentItem().getType().equals(Material.CHEST)) {
					p.sendMessage("§8[§6Extras§8] §r§eIn Arbeit");
					if (!p.hasPermission("Extras.premium.gadgets")) {
						e.setCancelled(true);
						p.sendMessage("§8[§6Extras§8] §r§eDu hast keine §cRechte §eum die §cGadgets §ezu benutzen");
					}
				}
			}
			// Setting the boots slot to null empties it. updateInventory resends the player's
			// inventory to the client so the change shows.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBoots Entfernen")) {
				p.getInventory().setBoots(null);
				p.sendMessage("§8[§6Extras§8] §r§eDu hast deine §cBoots §eentfernt");
				p.sendMessage("§8[§6Extras§8] §r§eSchließe dein Inventar, damit es aktualisiert wird");
				p.updateInventory();
			}
			// Heads and banners are both worn in the helmet slot, so this handler and the one for
			// "§cBanner Entfernen" clear the same slot: removing a head also removes a worn
			// banner.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKopf Entfernen")) {
				p.getInventory().setHelmet(null);
				p.sendMessage("§8[§6Extras§8] §r§eDu hast deinen §cKopf §eentfernt");
				p.updateInventory();
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBanner Entfernen")) {
				p.getInventory().setHelmet(null);
				p.sendMessage("§8[§6Extras§8] §r§eDu hast dein §cBanner §eentfernt");
				p.updateInventory();
			}
			// The boots slot is overwritten with a new item, so whatever boots were there before
			// are replaced, not returned.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cLoveBoots")) {
				// The menu item is not handed over; a new pair is built with the §e§l name and the
				// color set through ItemBuilder.
				p.getInventory()
					.setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setName("§e§lLoveBoots")
						.setLeatherArmorColor(Color.RED).toItemStack());
				p.updateInventory();
				p.sendMessage("§8[§6Extras§8] §r§eSchließe dein Inventar, damit du deine Boots benutzen kannst");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cWaterBoots")) {
				p.getInventory()
					.setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setName("§e§lWaterBoots")
						.setLeatherArmorColor(Color.BLUE).toItemStack());
				p.updateInventory();
				p.sendMessage("§8[§6Extras§8] §r§eSchließe dein Inventar, damit du deine Boots benutzen kannst");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHappyBoots")) {
				p.getInventory()
					.setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setName("§e§lHappyBoots")
						.setLeatherArmorColor(Color.GREEN).toItemStack());
				p.updateInventory();
				p.sendMessage("§8[§6Extras§8] §r§eSchließe dein Inventar, damit du deine Boots benutzen kannst");
			}
			// ExtrasCommand.inv is a static inventory read from the command class, so every
			// submenu's back button returns to that one shared menu object.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eZurück")) {
				p.openInventory(ExtrasCommand.inv);
			}
			// Each head handler builds a new skull with the same owner as the menu entry, renamed
			// with §e§l, and puts it in the helmet slot, replacing the current helmet.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserA's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserA's Kopf").setSkullOwner("SampleUserA").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserB's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserB's Kopf").setSkullOwner("SampleUserB").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserC's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserC's Kopf").setSkullOwner("SampleUserC").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserD's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserD's Kopf").setSkullOwner("SampleUserD").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAbgegrieftHD's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lAbgegrieftHD's Kopf").setSkullOwner("AbgegrieftHD").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aRewinside's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lRewinside's Kopf").setSkullOwner("Rewinside").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGommeHD's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lGommeHD's Kopf").setSkullOwner("GommeHD").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPaluten's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lPaluten's Kopf").setSkullOwner("Paluten").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSturmwaffel's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSturmwaffel's Kopf").setSkullOwner("Sturmwaffel").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGermanLetsPlay's Kopf")) {
				p.getInventory()
					.setHelmet(
						new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setName("§e§lGermanLetsPlay's Kopf")
							.setSkullOwner("GermanLetsPlay").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserE's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserE's Kopf").setSkullOwner("SampleUserE").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserF's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserF's Kopf").setSkullOwner("SampleUserF").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSampleUserG's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lSampleUserG's Kopf").setSkullOwner("SampleUserG").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aRifflox's Kopf")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3))
						.setName("§e§lRifflox's Kopf").setSkullOwner("Rifflox").toItemStack());
				p.updateInventory();
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetzter Kopf aktualisiert wird");
			}
			// The banner handlers start from a plain BANNER built by ItemBuilder and get their
			// color only from setBannerColor, then put it in the helmet slot.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSchwarzes Banner")) {
				p.getInventory()
					.setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lSchwarzes Banner")
						.setBannerColor(DyeColor.BLACK).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRotes Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lRotes Banner")
					.setBannerColor(DyeColor.RED).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBlaues Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lBlaues Banner")
					.setBannerColor(DyeColor.BLUE).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cGelbes Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lGelbes Banner")
					.setBannerColor(DyeColor.YELLOW).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cGrünes Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lGrünes Banner")
					.setBannerColor(DyeColor.GREEN).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cLila Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lLila Banner")
					.setBannerColor(DyeColor.PURPLE).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cOranges Banner")) {
				p.getInventory().setHelmet(new ItemBuilder(Material.BANNER).setName("§e§lOranges Banner")
					.setBannerColor(DyeColor.ORANGE).toItemStack());
				p.sendMessage(
					"§8[§6Extras§8] §r§eSchließe dein Inventar, damit dein aufgesetztes Banner aktualisiert wird");
			}
			// This entry only acts when the player is in Extras.spielerva. Then it removes them
			// and calls showPlayer for each online player.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAlle Spieler anzeigen")) {
				if (Extras.spielerva.contains(p.getUniqueId())) {
					Extras.spielerva.remove(p.getUniqueId());
					p.updateInventory();
					for (Player target : Bukkit.getOnlinePlayers()) {
						p.showPlayer(target);
						// The sound is played inside the loop, once per online player. With 5
						// players online the player hears it 5 times at the same spot and moment.
						p.playSound(p.getLocation(), Sound.COW_IDLE, 1F, 1F);
					}
				}
				// This test is true whenever the player was just removed or was never in the set,
				// so clicking "show" while already shown only repaints the two buttons.
				if (!Extras.spielerva.contains(p.getUniqueId())) {
					spielerv.setItem(11,
						new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setName("§aAlle Spieler anzeigen")
						.addEnchant(Enchantment.DURABILITY, Integer.MAX_VALUE).toItemStack());
					spielerv.setItem(15,
						new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§7Alle Spieler verstecken")
						.toItemStack());
				}
			}
			// Hiding adds the UUID to Extras.spielerva and calls hidePlayer for each player online
			// at that moment. A player already in the set changes nothing here.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Alle Spieler verstecken")) {
				if (!Extras.spielerva.contains(p.getUniqueId())) {
					Extras.spielerva.add(p.getUniqueId());
					p.updateInventory();
					// As with showing, one sound is played per online player, so the count of
					// sounds equals the number of players online.
					for (Player target : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(target);
						p.playSound(p.getLocation(), Sound.COW_IDLE, 1F, 1F);
					}
					if (!Extras.spielerva.contains(p.getUniqueId())) {
						spielerv.setItem(11,
							new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setName("§aAlle Spieler anzeigen")
							.addEnchant(Enchantment.DURABILITY, Integer.MAX_VALUE).toItemStack());
						spielerv.setItem(15,
							new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§7Alle Spieler verstecken")
							.toItemStack());
					}
				}
			}
			// This block runs after every click that gets this far, not only clicks in the
			// hide-players menu, so spielerv is repainted with the clicking player's state only when
			// it is that player's own menu. The enchantment glow marks the option that is currently
			// active: glow on "show" when the player is not in Extras.spielerva, glow on "hide"
			// when they are.
			if (spielerv != null && spielerv.getHolder() == p && !Extras.spielerva.contains(p.getUniqueId())) {
				spielerv.setItem(11,
					new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setName("§aAlle Spieler anzeigen")
					.addEnchant(Enchantment.DURABILITY, Integer.MAX_VALUE).toItemStack());
				spielerv.setItem(15,
					new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§7Alle Spieler verstecken")
					.toItemStack());
			}
			// This test and the one above it differ only in the spielerva membership, so when the
			// holder matches exactly one of them runs. For example, right after a hide, the UUID
			// is in the set, so this branch moves the glow to slot 15 and takes it off slot 11.
			if (spielerv != null && spielerv.getHolder() == p && Extras.spielerva.contains(p.getUniqueId())) {
				spielerv.setItem(11,
					new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setName("§aAlle Spieler anzeigen")
					.toItemStack());
				spielerv.setItem(15,
					new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 8)).setName("§7Alle Spieler verstecken")
					.addEnchant(Enchantment.DURABILITY, Integer.MAX_VALUE).toItemStack());
			}
		} catch (Exception ex) {
			// Kp irgendein NPE oder so
		}
	}
}
