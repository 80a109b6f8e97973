/* Stand-in of the server API: an item's display name, lore and enchantments. */
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private HashMap<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		// A null lore throws here, because List.copyOf rejects null, whereas Bukkit's item meta
		// clears the lore instead.
		this.lore = List.copyOf(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return Map.copyOf(enchants);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		if (level > ench.getMaxLevel() && !ignoreLevelRestriction) {
			return false;
		}
		enchants.put(ench, level);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = (HashMap<Enchantment, Integer>) enchants.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
