/* Stand-in of the server API: keeps the recipes and prints the console's messages. */
package org.bukkit;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	/**
	 * Starts empty and holds only added recipes, unlike a real server, whose recipe iterator also
	 * yields its built-in ones.
	 */
	private static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final ConsoleSender console = new ConsoleSender();

	public static boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	public static Iterator<ShapedRecipe> recipeIterator() {
		return recipes.iterator();
	}

	public static void clearRecipes() {
		recipes.clear();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ConsoleSender getConsoleSender() {
		return console;
	}

	public static final class ConsoleSender {
		public void sendMessage(String message) {
			new PrintStream(System.out, true, StandardCharsets.UTF_8).println(message);
		}
	}
}
