/*
 * Registers custom crafting recipes with the server when the plugin is enabled: four diamond
 * armour pieces and a sword with names and lore from config and enchantments above their normal
 * limit, a stone recipe from cobblestone and coal, and a renamed name tag. Each item goes through
 * the same steps: create the stack, fetch its meta, set a name and lore with '&' colour codes
 * translated, add an enchantment, write the meta back, then build a 3x3 shaped recipe and register
 * it. Each of the three lifecycle hooks prints a console banner. Bukkit calls onLoad before
 * onEnable, and only onEnable reads the config or touches recipes.
 */
package de.veltalix.recipes.main;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry class that Bukkit instantiates and drives through onLoad, onEnable and onDisable.
 */
public class Main extends JavaPlugin {
	/**
	 * Relative path, so it resolves against the server's working directory, not through
	 * getDataFolder().
	 */
	public static File file = new File("plugins/GrieferGamesRezepte/config.yml");
	/**
	 * Loaded once during static class initialisation, before any lifecycle hook runs, and shared
	 * by every reference to Main.cfg.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public void onEnable() {
		// Copies the bundled config.yml into the plugin folder only if none exists there, so the
		// getConfig().getString lookups below can find their keys on a first start.
		saveDefaultConfig();
		// This acts on the static cfg instance; every item text below is read through getConfig()
		// instead.
		cfg.options().copyDefaults(true);

		/* Antike Ausrüstung - Helm */
		ItemStack antiker_helm = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta antiker_helm_meta = antiker_helm.getItemMeta();
		// Config text may use '&' colour codes, which are converted to the section-sign form the
		// client renders.
		antiker_helm_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Helm_Name")));
		
		// The lore is a list with one string per tooltip line; the armour pieces use a single
		// line.
		ArrayList<String> antiker_helm_beschreibung = new ArrayList<String>();
		antiker_helm_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Helm_Beschreibung")));
		antiker_helm_meta.setLore(antiker_helm_beschreibung);
		
		// Passing true ignores the level cap, so Protection reaches level 6 even though the
		// vanilla maximum is 4.
		antiker_helm_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		// getItemMeta returns a copy, so the edits only reach the stack here, and this must happen
		// before the recipe is built from the stack.
		antiker_helm.setItemMeta(antiker_helm_meta);
		
		ShapedRecipe antiker_helm_rezept = new ShapedRecipe(antiker_helm);
		// 'A' is given no ingredient, so those slots must stay empty. The helmet takes 5 beacons:
		// a full top row plus both sides of the middle row.
		antiker_helm_rezept.shape("BBB", "BAB", "AAA");
		antiker_helm_rezept.setIngredient('B', Material.BEACON);
		Bukkit.addRecipe(antiker_helm_rezept);
		
		/* Antike Ausrüstung - Brustplatte */
		
		ItemStack antike_brustplatte = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta antike_brustplatte_meta = antike_brustplatte.getItemMeta();
		antike_brustplatte_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Brustplatte_Name")));
		
		ArrayList<String> antike_brustplatte_beschreibung = new ArrayList<String>();
		antike_brustplatte_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Brustplatte_Beschreibung")));
		antike_brustplatte_meta.setLore(antike_brustplatte_beschreibung);
		
		antike_brustplatte_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		antike_brustplatte.setItemMeta(antike_brustplatte_meta);
		
		ShapedRecipe antike_brustplatte_rezept = new ShapedRecipe(antike_brustplatte);
		// 8 beacons, with only the top-centre slot left empty.
		antike_brustplatte_rezept.shape("BAB", "BBB", "BBB");
		antike_brustplatte_rezept.setIngredient('B', Material.BEACON);
		Bukkit.addRecipe(antike_brustplatte_rezept);
		
		/* Antike Ausrüstung - Hose */
		
		ItemStack antike_hose = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta antike_hose_meta = antike_hose.getItemMeta();
		antike_hose_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Hose_Name")));
		
		ArrayList<String> antike_hose_beschreibung = new ArrayList<String>();
		antike_hose_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Hose_Beschreibung")));
		antike_hose_meta.setLore(antike_hose_beschreibung);
		
		antike_hose_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		antike_hose.setItemMeta(antike_hose_meta);
		
		ShapedRecipe antike_hose_rezept = new ShapedRecipe(antike_hose);
		// 7 beacons: a full top row and both outer columns, with the centre column below it empty.
		antike_hose_rezept.shape("BBB", "BAB", "BAB");
		antike_hose_rezept.setIngredient('B', Material.BEACON);
		Bukkit.addRecipe(antike_hose_rezept);
		
		/* Antike Ausrüstung - Schuhe */
		
		ItemStack antike_schuhe = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta antike_schuhe_meta = antike_schuhe.getItemMeta();
		antike_schuhe_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Schuhe_Name")));
		
		ArrayList<String> antike_schuhe_beschreibung = new ArrayList<String>();
		antike_schuhe_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antike_Rüstung_Schuhe_Beschreibung")));
		antike_schuhe_meta.setLore(antike_schuhe_beschreibung);
		
		antike_schuhe_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
		antike_schuhe.setItemMeta(antike_schuhe_meta);
		
		ShapedRecipe antike_schuhe_rezept = new ShapedRecipe(antike_schuhe);
		// Only 4 beacons, on the outer slots of the two lower rows; the top row stays empty.
		antike_schuhe_rezept.shape("AAA", "BAB", "BAB");
		antike_schuhe_rezept.setIngredient('B', Material.BEACON);
		Bukkit.addRecipe(antike_schuhe_rezept);
		
		/* Antikes Schwert */
		ItemStack antikes_schwert = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta antikes_schwert_meta = antikes_schwert.getItemMeta();
		antikes_schwert_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antikes_Schwert_Name")));
		
		ArrayList<String> antikes_schwert_beschreibung = new ArrayList<String>();
		// The sword is the only item with two lore lines, each read from its own config key.
		antikes_schwert_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antikes_Schwert_Beschreibung_line1")));
		antikes_schwert_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Antikes_Schwert_Beschreibung_line2")));
		antikes_schwert_meta.setLore(antikes_schwert_beschreibung);
		
		// Sharpness 8, also past its normal cap of 5 because of the true flag.
		antikes_schwert_meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
		antikes_schwert.setItemMeta(antikes_schwert_meta);
		
		ShapedRecipe antikes_schwert_rezept = new ShapedRecipe(antikes_schwert);
		// Dragon eggs go in the four corners, beacons in the four edge slots and an end portal
		// frame in the centre.
		antikes_schwert_rezept.shape("DBD", "BEB", "DBD");
		antikes_schwert_rezept.setIngredient('B', Material.BEACON);
		antikes_schwert_rezept.setIngredient('D', Material.DRAGON_EGG);
		antikes_schwert_rezept.setIngredient('E', Material.ENDER_PORTAL_FRAME);
		Bukkit.addRecipe(antikes_schwert_rezept);

		/* Stone Rezept */
		ItemStack stone = new ItemStack(Material.STONE);
		
		// This result is a plain stone block with no meta. Eight cobblestone around one coal yield
		// one stone.
		ShapedRecipe stone_rezept = new ShapedRecipe(stone);
		stone_rezept.shape("BBB", "BKB", "BBB");
		stone_rezept.setIngredient('B', Material.COBBLESTONE);
		stone_rezept.setIngredient('K', Material.COAL);
		Bukkit.addRecipe(stone_rezept);
		
		/* Namenmarke Rezept */
		ItemStack nametag = new ItemStack(Material.NAME_TAG);
		ItemMeta nametag_meta = nametag.getItemMeta();
		nametag_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Haustiermarke_Name")));
		
		ArrayList<String> nametag_beschreibung = new ArrayList<String>();
		nametag_beschreibung.add(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Haustiermarke_Beschreibung")));
		nametag_meta.setLore(nametag_beschreibung);
		
		// There is no enchantment here, only a name and lore, applied before the recipe copies the
		// result.
		nametag.setItemMeta(nametag_meta);
		
		ShapedRecipe nametag_rezept = new ShapedRecipe(nametag);
		// Eight emerald blocks surround a single gold block in the centre.
		nametag_rezept.shape("EEE", "EGE", "EEE");
		nametag_rezept.setIngredient('E', Material.EMERALD_BLOCK);
		nametag_rezept.setIngredient('G', Material.GOLD_BLOCK);
		Bukkit.addRecipe(nametag_rezept);

		/* Startup Message */
		Bukkit.getConsoleSender().sendMessage("§7----------------------------------------------------------------------------------");
		// Console text uses section-sign colour codes directly, so no translation is needed.
		Bukkit.getConsoleSender().sendMessage("§7Die §bGrieferGames - Rezepte §7wurden erfolgreich §aaktiviert§7!");
		Bukkit.getConsoleSender().sendMessage("§cAutor: ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage("§5YouTube: ExampleChannel");
		Bukkit.getConsoleSender().sendMessage("§7-----------------------------------------------------------------------------------");
	}

	/**
	 * Prints only the banner and does not remove the recipes that onEnable registered.
	 */
	public void onDisable() {
			Bukkit.getConsoleSender().sendMessage("§7----------------------------------------------------------------------------------");
			Bukkit.getConsoleSender().sendMessage("§7Die §bGrieferGames - Rezepte §7wurden erfolgreich §cdeaktiviert§7!");
			Bukkit.getConsoleSender().sendMessage("§cAutor: ExampleAuthor");
			Bukkit.getConsoleSender().sendMessage("§5YouTube: ExampleChannel");
			Bukkit.getConsoleSender().sendMessage("§7-----------------------------------------------------------------------------------");
	}
	
	/**
	 * Runs before onEnable, so the config and recipes are not yet set up when this banner appears.
	 */
	public void onLoad() {
		Bukkit.getConsoleSender().sendMessage("§7----------------------------------------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§7Die §bGrieferGames - Rezepte §7werden aktuell §bgeladen§7!");
		Bukkit.getConsoleSender().sendMessage("§cAutor: ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage("§5YouTube: ExampleChannel");
		Bukkit.getConsoleSender().sendMessage("§7-----------------------------------------------------------------------------------");
}
}
