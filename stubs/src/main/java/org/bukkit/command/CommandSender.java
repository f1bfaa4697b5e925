/* Stand-in for the server: whoever sends commands and gets messages, a player or the console. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
