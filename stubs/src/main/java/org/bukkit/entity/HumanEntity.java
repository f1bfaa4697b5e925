/* Stand-in for the server: a human in the world, who can open an inventory. */
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
