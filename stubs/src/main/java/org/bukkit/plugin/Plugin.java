/* Stand-in for the server: a plug-in that the server has loaded. */
package org.bukkit.plugin;

public interface Plugin {
}
