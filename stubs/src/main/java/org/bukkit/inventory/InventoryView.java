/* Stand-in for the server: what a player sees while an inventory is open. */
package org.bukkit.inventory;

public abstract class InventoryView {

	public abstract Inventory getTopInventory();
}
