/*
 * Checks the Extras menus end to end through Host, one player at a time, with assertions on the
 * resulting menus, armour and printed text. Each test starts with a player who has already typed
 * /extras, so the 54-slot profile menu is open and earlier output has been cleared. Everything the
 * server and plug-in print goes into a UTF-8 buffer that replaces System.out. The printed method
 * drains that buffer, so each assertion sees only what appeared since the last drain. Tests grant
 * permission nodes between clicks so that both the refusal message and the submenu are reached,
 * and each slot number refers to whichever menu is open at that moment.
 */
package net.peldenex.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.Host;

/**
 * Runs the jobs of the plug-in as a player does: the stand-in server loads it from plugin.yml,
 * Alex joins and types /extras, then clicks and walks.
 */
public class ExtrasTest {

	private static final String NO_RIGHTS = "[Alex] §8[§6Extras§8] §r§eDu hast keine §cRechte §eum die ";
	private static final String IN_PROGRESS = "[Alex] §8[§6Extras§8] §r§eIn Arbeit\n";
	/**
	 * Slots of the profile menu's eight entries, in the same order as the names checked in
	 * profileMenu.
	 */
	private static final int[] ENTRIES = { 10, 13, 16, 19, 22, 25, 31, 40 };

	/**
	 * Kept so that stop can put the real console back after each test.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Host host;
	private Player alex;

	@Before
	public void start() throws Exception {
		// The same charset is used when printed reads the bytes back, so § codes and umlauts
		// compare exactly.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		host = new Host();
		alex = host.join("Alex");
		host.command(alex, "/extras");
		// Drops the output of the join and of opening the menu, so each test starts with an empty
		// buffer.
		out.reset();
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	/**
	 * Returns and clears everything printed since the last call; calling it and ignoring the
	 * result skips output that a test does not check.
	 */
	private String printed() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	private String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	/**
	 * A slot glows when its item carries any enchantment.
	 */
	private boolean glows(Inventory menu, int slot) {
		return !menu.getItem(slot).getItemMeta().getEnchants().isEmpty();
	}

	@Test
	public void profileMenu() {
		Inventory menu = alex.getOpenInventory();
		assertEquals("§3Dein Profil", menu.getName());
		assertEquals(54, menu.getSize());
		String[] names = { "§bBanner", "§bKöpfe", "§bGadgets", "§bEffekte", "§bBrustpanzer", "§bSpieler Verstecken",
			"§bHosen", "§bBoots" };
		for (int i = 0; i < ENTRIES.length; i++) {
			assertEquals(names[i], name(menu.getItem(ENTRIES[i])));
		}
		// Damage value 3 is the player-head form of the skull item.
		assertEquals(3, menu.getItem(13).getDurability());
		assertEquals("ExampleHead", ((SkullMeta) menu.getItem(13).getItemMeta()).getOwner());
	}

	@Test
	public void boots() throws Exception {
		// Without the boots permission, the click only sends the refusal and the profile menu
		// stays open.
		host.click(alex, 40);
		assertEquals(NO_RIGHTS + "§cBoots §ezu benutzen\n", printed());
		assertEquals("§3Dein Profil", alex.getOpenInventory().getName());
		alex.addPermission("Extras.premium.boots");
		host.click(alex, 40);
		assertEquals("§cBoots", alex.getOpenInventory().getName());
		host.click(alex, 10);
		ItemStack boots = alex.getInventory().getBoots();
		assertEquals("§e§lLoveBoots", name(boots));
		assertEquals(Color.RED, ((LeatherArmorMeta) boots.getItemMeta()).getColor());
		// Clicking slot 40 of the boots menu takes the boots off again.
		host.click(alex, 40);
		assertNull(alex.getInventory().getBoots());
	}

	@Test
	public void particleBoots() throws Exception {
		alex.addPermission("Extras.premium.boots");
		host.click(alex, 40);
		host.click(alex, 10);
		// Captured before walking, because move fires the event first and only then shifts the
		// player one block along x, so the effect is reported at this location.
		String at = alex.getLocation().toString();
		printed();
		host.move(alex);
		assertEquals("effect HEART at " + at + "\n", printed());
		host.click(alex, 40);
		printed();
		host.move(alex);
		// Once the boots are off, walking plays no effect at all.
		assertEquals("", printed());
	}

	@Test
	public void heads() throws Exception {
		host.click(alex, 13);
		assertEquals(NO_RIGHTS + "§cKöpfe §ezu benutzen\n", printed());
		alex.addPermission("Extras.premium.köpfe");
		host.click(alex, 13);
		assertEquals("§cKöpfe", alex.getOpenInventory().getName());
		host.click(alex, 0);
		ItemStack head = alex.getInventory().getHelmet();
		assertEquals(3, head.getDurability());
		assertEquals("SampleUserA", ((SkullMeta) head.getItemMeta()).getOwner());
		host.click(alex, 40);
		assertNull(alex.getInventory().getHelmet());
	}

	@Test
	public void banners() throws Exception {
		host.click(alex, 10);
		assertEquals(NO_RIGHTS + "§cBanner §ezu benutzen\n", printed());
		alex.addPermission("Extras.premium.banner");
		host.click(alex, 10);
		assertEquals("§cBanner", alex.getOpenInventory().getName());
		host.click(alex, 11);
		assertEquals(DyeColor.RED, ((BannerMeta) alex.getInventory().getHelmet().getItemMeta()).getBaseColor());
		host.click(alex, 40);
		assertNull(alex.getInventory().getHelmet());
	}

	@Test
	public void hidePlayers() throws Exception {
		Player bob = host.join("Bob");
		host.click(alex, 25);
		Inventory menu = alex.getOpenInventory();
		assertEquals("§cSpieler Verstecken", menu.getName());
		printed();
		host.click(alex, 15);
		assertFalse(alex.canSee(bob));
		// Matched with contains rather than equals, because the line also holds the player's
		// location.
		assertTrue(printed().contains("[Alex] hears COW_IDLE"));
		// Only the chosen option glows; choosing the other one moves the glow to it.
		assertTrue(glows(menu, 15));
		assertFalse(glows(menu, 11));
		host.click(alex, 11);
		assertTrue(alex.canSee(bob));
		assertTrue(glows(menu, 11));
		assertFalse(glows(menu, 15));
	}

	@Test
	public void inProgress() throws Exception {
		host.click(alex, 22);
		// Without the permission, the Brustpanzer entry prints the in-progress line and then the
		// refusal; with the permission, only the in-progress line remains.
		assertEquals(IN_PROGRESS + NO_RIGHTS + "§cBrustpanzer §ezu benutzen\n", printed());
		alex.addPermission("Extras.premium.brustpanzer");
		host.click(alex, 22);
		assertEquals(IN_PROGRESS, printed());
	}

	@Test
	public void backOpensProfileMenu() {
		host.click(alex, 25);
		// Slot 26 of the hide-players menu leads back to the profile menu.
		host.click(alex, 26);
		assertEquals("§3Dein Profil", alex.getOpenInventory().getName());
	}

	@Test
	public void clicksLeaveEveryItemInItsSlot() {
		alex.addPermission("Extras.premium.boots");
		for (int slot : ENTRIES) {
			// Reopens the profile menu each time, because most entries switch to a submenu.
			host.command(alex, "/extras");
			Inventory menu = alex.getOpenInventory();
			host.click(alex, slot);
			assertNotNull(menu.getItem(slot));
		}
		// The last entry is slot 40, which with the permission leaves the boots menu open, so this
		// also checks a click inside a submenu.
		host.click(alex, 10);
		assertNotNull(alex.getOpenInventory().getItem(10));
	}

	@Test
	public void clickOnEmptySlotChangesNothing() throws Exception {
		Inventory menu = alex.getOpenInventory();
		host.click(alex, 0);
		// The same menu object stays open and nothing is printed, so a click on an empty slot has
		// no effect.
		assertSame(menu, alex.getOpenInventory());
		assertEquals("", printed());
	}
}
