/*
 * Checks the recipe plug-in end to end by loading its classes from classes/, enabling it through
 * the shared plugin manager and inspecting what it left behind. Registered recipes are read back
 * in registration order and compared slot by slot against a compact text pattern. Before each
 * test, the written config file is deleted and the recipe list is cleared. One test rewrites the
 * config between two activations, and another captures standard output to check the order of the
 * console banners.
 */
package de.veltalix.recipes.main;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** Runs in target/, where the plug-in's classes lie in classes/ and its config in plugins/. */
public class MainTest {
	private final PluginManager plugins = Bukkit.getPluginManager();

	@Before
	public void neuerServer() throws Exception {
		// Recipes live in one static list for the whole run, so without clearing them, earlier
		// tests would leave recipes behind and shift the indices the assertions use.
		Files.deleteIfExists(Main.file.toPath());
		Bukkit.clearRecipes();
	}

	private JavaPlugin aktivieren() throws Exception {
		// The path is relative to the working directory, and each call creates a new instance of
		// the plug-in.
		JavaPlugin plugin = plugins.loadPlugin(new File("classes"));
		plugins.enablePlugin(plugin);
		return plugin;
	}

	private static List<ShapedRecipe> rezepte() {
		List<ShapedRecipe> rezepte = new ArrayList<ShapedRecipe>();
		Bukkit.recipeIterator().forEachRemaining(rezepte::add);
		return rezepte;
	}

	/** One letter a material in the expected slots, "-" an empty slot, rows parted by spaces. */
	private static final Map<Material, Character> ZEICHEN = Map.of(BEACON, 'B', DRAGON_EGG, 'D', ENDER_PORTAL_FRAME, 'E',
			COBBLESTONE, 'C', COAL, 'K', EMERALD_BLOCK, 'S', GOLD_BLOCK, 'G');

	private static void pruefe(ShapedRecipe rezept, Material typ, String name, List<String> beschreibung, Map<Enchantment, Integer> verzauberungen, String felder) {
		assertEquals(typ, rezept.getResult().getType());
		ItemMeta meta = rezept.getResult().getItemMeta();
		assertEquals(name, meta.getDisplayName());
		assertEquals(beschreibung, meta.getLore());
		assertEquals(verzauberungen, meta.getEnchants());
		// Each shape letter is mapped to the letter of its ingredient, or to '-' where it has no
		// ingredient, with a space after each row, so a row of BEACON, nothing, BEACON yields
		// "B-B". Every ingredient must be a key of ZEICHEN.
		StringBuilder belegt = new StringBuilder();
		for (String reihe : rezept.getShape()) {
			for (char c : reihe.toCharArray()) {
				Material zutat = rezept.getIngredientMap().get(c);
				belegt.append(zutat == null ? '-' : ZEICHEN.get(zutat));
			}
			belegt.append(' ');
		}
		// Trimming drops the space left after the last row.
		assertEquals(felder, belegt.toString().trim());
	}

	@Test
	public void aktivierenRegistriertDieSiebenRezepte() throws Exception {
		aktivieren();
		List<ShapedRecipe> rezepte = rezepte();
		assertEquals(7, rezepte.size());
		// Levels 6 and 8 exceed the maximum levels 4 and 5 of these enchantments, so they only
		// appear if the plug-in adds them with the level restriction ignored.
		Map<Enchantment, Integer> schutz = Map.of(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
		pruefe(rezepte.get(0), DIAMOND_HELMET, "§6Antiker Helm", List.of("§7Ein Helm aus längst vergangenen Zeiten"), schutz, "BBB B-B ---");
		pruefe(rezepte.get(1), DIAMOND_CHESTPLATE, "§6Antike Brustplatte", List.of("§7Eine Brustplatte aus längst vergangenen Zeiten"), schutz, "B-B BBB BBB");
		pruefe(rezepte.get(2), DIAMOND_LEGGINGS, "§6Antike Hose", List.of("§7Eine Hose aus längst vergangenen Zeiten"), schutz, "BBB B-B B-B");
		pruefe(rezepte.get(3), DIAMOND_BOOTS, "§6Antike Schuhe", List.of("§7Schuhe aus längst vergangenen Zeiten"), schutz, "--- B-B B-B");
		pruefe(rezepte.get(4), DIAMOND_SWORD, "§6Antikes Schwert", List.of("§7Ein Schwert aus längst vergangenen Zeiten", "§cSchärfe VIII"),
				Map.of(Enchantment.DAMAGE_ALL, 8), "DBD BEB DBD");
		// The stone result has no name or lore, so both stay null.
		pruefe(rezepte.get(5), STONE, null, null, Map.of(), "CCC CKC CCC");
		pruefe(rezepte.get(6), NAME_TAG, "§aHaustiermarke", List.of("§7Gib deinem Haustier einen Namen"), Map.of(), "SSS SGS SSS");
	}

	@Test
	public void configWirdEinmalGeschriebenUndGilt() throws Exception {
		aktivieren();
		// Changes one name and removes the pet tag's name key entirely, so that the missing key
		// must fall back to the bundled default.
		String config = Files.readString(Main.file.toPath()).replace("&6Antiker Helm", "&eMein Helm").replaceAll("Haustiermarke_Name:.*\n", "");
		Files.writeString(Main.file.toPath(), config);
		Bukkit.clearRecipes();
		aktivieren();
		// The second activation must leave an existing config file unchanged.
		assertEquals(config, Files.readString(Main.file.toPath()));
		List<ShapedRecipe> rezepte = rezepte();
		assertEquals("§eMein Helm", rezepte.get(0).getResult().getItemMeta().getDisplayName());
		assertEquals("§aHaustiermarke", rezepte.get(6).getResult().getItemMeta().getDisplayName());
	}

	@Test
	public void bannerBeimLadenAktivierenUndDeaktivieren() throws Exception {
		ByteArrayOutputStream konsole = new ByteArrayOutputStream();
		PrintStream vorher = System.out;
		// Output is restored in finally, so a failing activation does not leave System.out
		// redirected for later tests.
		System.setOut(new PrintStream(konsole));
		try {
			plugins.disablePlugin(aktivieren());
		} finally {
			System.setOut(vorher);
		}
		String text = konsole.toString(StandardCharsets.UTF_8);
		int geladen = text.indexOf("§7werden aktuell §bgeladen§7!");
		int aktiviert = text.indexOf("§7wurden erfolgreich §aaktiviert§7!");
		int deaktiviert = text.indexOf("§7wurden erfolgreich §cdeaktiviert§7!");
		// The positions must rise, so a banner that is missing (index -1) fails the check, and the
		// captured text becomes the failure message.
		assertTrue(text, -1 < geladen && geladen < aktiviert && aktiviert < deaktiviert);
	}
}
