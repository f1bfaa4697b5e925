/* Stand-in for the server: the server's API, as the stand-in server in package standin gives it. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	Collection<? extends Player> getOnlinePlayers();

	BukkitScheduler getScheduler();

	int broadcastMessage(String message);

	void shutdown();

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
