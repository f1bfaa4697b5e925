/* Stand-in for the server: a stack of items of one material and damage value, with its name and lore. */
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short damage;
	private ItemMeta meta = new Meta();

	/**
	 * This stub drops the amount, unlike Bukkit's ItemStack, which keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	@Override
	public String toString() {
		return type + ":" + damage + " " + meta;
	}

	private static class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;

		public void setDisplayName(String name) {
			displayName = name;
		}

		public boolean hasDisplayName() {
			return displayName != null;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		@Override
		public String toString() {
			return displayName + " " + lore;
		}
	}
}
