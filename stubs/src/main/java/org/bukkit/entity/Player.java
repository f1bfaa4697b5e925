/* Stand-in for the server: a player who is online. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

	boolean hasPermission(String name);

	void kickPlayer(String message);
}
