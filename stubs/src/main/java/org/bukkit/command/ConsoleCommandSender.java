/* Stand-in for the server: the server's console. */
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
