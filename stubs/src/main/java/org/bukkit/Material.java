/* Stand-in for the server: the materials that the plug-in uses. */
package org.bukkit;

public enum Material {
	STAINED_CLAY, STAINED_GLASS_PANE
}
