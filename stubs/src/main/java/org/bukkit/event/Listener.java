/* Stand-in for the server: an object whose @EventHandler methods receive events. */
package org.bukkit.event;

public interface Listener {
}
