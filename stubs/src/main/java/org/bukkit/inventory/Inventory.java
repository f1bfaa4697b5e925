/* Stand-in for the server: an inventory, a row of slots under a title. */
package org.bukkit.inventory;

public interface Inventory {

	void setItem(int index, ItemStack item);

	String getName();
}
