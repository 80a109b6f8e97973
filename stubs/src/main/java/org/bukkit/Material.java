/* Stand-in of the server API: the materials that the plug-in names. */
package org.bukkit;

public enum Material {
	BEACON, COAL, COBBLESTONE, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_LEGGINGS,
	DIAMOND_SWORD, DRAGON_EGG, EMERALD_BLOCK, ENDER_PORTAL_FRAME, GOLD_BLOCK, NAME_TAG, STONE
}
