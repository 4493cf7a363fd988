/** Stand-in for the Bukkit 1.8.8 API, written from the calls of the Extras plug-in. */
package org.bukkit.inventory.meta;

import org.bukkit.DyeColor;

public class BannerMeta extends ItemMeta {

	private DyeColor baseColor;

	public DyeColor getBaseColor() {
		return baseColor;
	}

	public void setBaseColor(DyeColor baseColor) {
		this.baseColor = baseColor;
	}

	@Override
	public String toString() {
		return super.toString() + (baseColor == null ? "" : " colour " + baseColor);
	}
}
