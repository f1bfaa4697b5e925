/*
 * Builds one shared 27-slot restart menu when the class first loads, filling it with six coloured
 * clay buttons and lime glass panes in every other slot. Each helper returns a fresh named stack
 * with fixed gray lore, and the static block places the results slot by slot.
 */
package me.welravo.spigot;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class rsgui implements Listener{
	
	public static rstmain plugin;
	/**
	 * Scratch holder that the static block overwrites before every setItem call, so it ends up
	 * holding only the last pane placed.
	 */
	private static ItemStack rstmenu;

	/**
	 * This runs before the static block because it comes first in the source, so the inventory
	 * exists when the block fills it. A null holder and 27 slots give three rows of nine. If
	 * rstmain.prefix1 is still null when this class loads, string concatenation puts the text
	 * "null" in the title.
	 */
	public static Inventory irstmenu = Bukkit.createInventory(null, 27, rstmain.prefix1 + ChatColor.WHITE + " Menu");
	
	static {
		// Buttons go in the top row at slots 1, 3, 5 and 7, with panes between them, and in the
		// bottom row at 20 and 24, which is the third and seventh column of that row.
		rstmenu = blueclay(ChatColor.GRAY+"["+ChatColor.GREEN+"restart in 10sec"+ChatColor.GRAY+"]");
		irstmenu.setItem(1, rstmenu);
		
		rstmenu = greenclay(ChatColor.GRAY+"["+ChatColor.GREEN+"restart in 1min"+ChatColor.GRAY+"]");
		irstmenu.setItem(3, rstmenu);
		
		rstmenu = yellowclay(ChatColor.GRAY+"["+ChatColor.GREEN+"restart in 5min"+ChatColor.GRAY+"]");
		irstmenu.setItem(5, rstmenu);
		
		rstmenu = orangeclay(ChatColor.GRAY+"["+ChatColor.GREEN+"restart in 10min"+ChatColor.GRAY+"]");
		irstmenu.setItem(7, rstmenu);
		
		rstmenu = cyanclay(ChatColor.GRAY+"["+ChatColor.GREEN+"Kick message"+ChatColor.GRAY+"]");
		irstmenu.setItem(20, rstmenu);
		
		rstmenu = redclay(ChatColor.GRAY+"["+ChatColor.GREEN+"daily restart"+ChatColor.GRAY+"]");
		irstmenu.setItem(24, rstmenu);
		
		// All 21 slots not taken by the six buttons get a pane, so 6 plus 21 fills all 27 slots.
		// For example, row two is 9 through 17 in full. Each call builds its own stack.
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(0, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(2, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(4, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(6, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(8, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(9, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(10, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(11, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(12, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(13, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(14, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(15, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(16, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(17, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(18, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(19, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(21, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(22, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(23, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(25, rstmenu);
		rstmenu = limeglass("-=-=-");
		irstmenu.setItem(26, rstmenu);
	}

	
	/**
	 * Gives a one-item clay stack named by the caller, with lore fixed to the 10-second text; the
	 * caller supplies only the name.
	 */
	private static ItemStack blueclay(String name) {
		// The wool data is passed as the damage value, and that value picks the clay colour.
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.BLUE.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Restart your server in 10 seconds." }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Same pattern as blueclay, with green data and the 1-minute lore.
	 */
	private static ItemStack greenclay(String name) {
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.GREEN.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Restart your server in 1 minute." }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Yellow clay with the 5-minute lore.
	 */
	private static ItemStack yellowclay(String name) {
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.YELLOW.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Restart your server in 5 minutes." }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Orange clay with the 10-minute lore.
	 */
	private static ItemStack orangeclay(String name) {
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.ORANGE.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Restart your server in 10 minutes." }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Makes the lime filler panes. The display name and lore are just decoration for the filler.
	 */
	private static ItemStack limeglass(String name) {
		// The pane uses the same damage-value colouring as the clay buttons.
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "-=-=-" }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Cyan clay with the kick-message lore; it sits alone at slot 20.
	 */
	private static ItemStack cyanclay(String name) {
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.CYAN.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Change your restart kick message." }));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Red clay placed at slot 24 for the daily restart entry.
	 */
	private static ItemStack redclay(String name) {
		ItemStack item = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.RED.getWoolData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// The lore text starts with a lowercase letter, unlike the other buttons, so it shows
		// exactly as written.
		meta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "change your daily restart in hours." }));
		item.setItemMeta(meta);
		return item;
	}
}
