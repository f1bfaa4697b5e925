/* Stand-in for the server: the dye colours that the plug-in uses, with the game's wool data values. */
package org.bukkit;

public enum DyeColor {
	ORANGE(1), YELLOW(4), LIME(5), CYAN(9), BLUE(11), GREEN(13), RED(14);

	private final byte woolData;

	DyeColor(int woolData) {
		this.woolData = (byte) woolData;
	}

	public byte getWoolData() {
		return woolData;
	}
}
