/* Stand-in for the server: whatever owns an inventory. */
package org.bukkit.inventory;

public interface InventoryHolder {
}
