/* Stand-in for the server: an online player, typed on the console; what the player gets is printed with the name. */
package standin;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private final List<String> permissions;
	private final StandInInventory inventory = new StandInInventory(36, "Inventory");
	private InventoryView view;

	StandInPlayer(StandInServer server, String name, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.sendMessage("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Exact names only; unlike Bukkit, permission defaults and op status grant nothing.
		return permissions.contains(permission);
	}

	public void kickPlayer(String message) {
		server.online.remove(this);
		sendMessage("kicked: " + message);
	}

	public InventoryView openInventory(final Inventory opened) {
		closeInventory();
		sendMessage("opened " + opened);
		view = new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return opened;
			}
		};
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			sendMessage("closed " + view.getTopInventory().getName());
			view = null;
		}
	}

	/** Clicks a slot of the open inventory, or of the player's own one; uncancelled, the item goes onto the cursor. */
	void click(int slot) {
		StandInInventory clicked = view == null ? inventory : (StandInInventory) view.getTopInventory();
		InventoryClickEvent event = new InventoryClickEvent(this, clicked, clicked.getItem(slot));
		server.callEvent(event);
		if (event.isCancelled()) {
			sendMessage("click " + slot + ": cancelled");
		} else {
			ItemStack taken = clicked.take(slot);
			sendMessage("click " + slot + ": took " + (taken == null ? "nothing" : taken));
		}
	}
}
