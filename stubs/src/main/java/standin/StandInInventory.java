/* Stand-in for the server: an inventory that holds the items put in its slots. */
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class StandInInventory implements Inventory {

	private final String title;
	private final ItemStack[] items;

	StandInInventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public String getName() {
		return title;
	}

	ItemStack getItem(int index) {
		return items[index];
	}

	/** Takes the item out of the slot, as a click does that nothing cancels. */
	ItemStack take(int index) {
		ItemStack item = items[index];
		items[index] = null;
		return item;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) {
			text.append("\n  slot ").append(i).append(": ").append(items[i]);
		}
		return text.toString();
	}
}
