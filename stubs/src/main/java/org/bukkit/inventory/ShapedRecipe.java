/* Stand-in of the server API: a crafting recipe of up to three rows whose letters stand for ingredients. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private String[] rows = {};
	private Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		rows = shape.clone();
		ingredients = new HashMap<Character, Material>();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		if (String.join("", rows).indexOf(key) < 0) {
			throw new IllegalArgumentException("Symbol '" + key + "' does not appear in the shape");
		}
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	public String[] getShape() {
		return rows.clone();
	}

	/** Letters never given an ingredient are missing here: their slots stay empty. */
	public Map<Character, Material> getIngredientMap() {
		return new HashMap<Character, Material>(ingredients);
	}
}
