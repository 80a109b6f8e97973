/* Stand-in of the server API: a plug-in with its data folder plugins/<name> and its bundled config.yml. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private final File configFile = new File(new File("plugins", bundled("plugin.yml").getString("name")), "config.yml");
	private YamlConfiguration defaults;

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Copies the bundled config.yml into the data folder only when none is there yet. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public YamlConfiguration getConfig() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		if (defaults == null) {
			defaults = bundled("config.yml");
		}
		config.setDefaults(defaults);
		return config;
	}

	private YamlConfiguration bundled(String name) {
		return YamlConfiguration.loadConfiguration(getClass().getClassLoader().getResourceAsStream(name));
	}
}
