/* Stand-in for the server: the dye colours that the plug-in uses, with the game's dye data values. */
package org.bukkit;

public enum DyeColor {
	ORANGE(14), YELLOW(11), LIME(10), CYAN(6), BLUE(4), GREEN(2), RED(1);

	private final byte dyeData;

	DyeColor(int dyeData) {
		this.dyeData = (byte) dyeData;
	}

	public byte getDyeData() {
		return dyeData;
	}
}
