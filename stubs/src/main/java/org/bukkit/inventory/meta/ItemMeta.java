/* Stand-in for the server: an item's display name and lore. */
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	void setDisplayName(String name);

	boolean hasDisplayName();

	String getDisplayName();

	void setLore(List<String> lore);
}
