/* Stand-in of the server API: top-level YAML keys read through SnakeYAML, with a second configuration as defaults. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new HashMap<String, Object>();
	private YamlConfiguration defaults;

	/** A file that does not exist gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.isFile()) {
			return new YamlConfiguration();
		}
		try {
			return loadConfiguration(Files.newInputStream(file.toPath()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads the YAML as UTF-8 and closes the stream. */
	public static YamlConfiguration loadConfiguration(InputStream in) {
		YamlConfiguration config = new YamlConfiguration();
		try (in) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) {
				config.values.putAll(map);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public String getString(String path) {
		Object value = values.get(path);
		if (value != null) {
			return value.toString();
		}
		return defaults == null ? null : defaults.getString(path);
	}

	public void setDefaults(YamlConfiguration defaults) {
		this.defaults = defaults;
	}

	public YamlConfiguration options() {
		return this;
	}

	/** Nothing here saves a configuration, so the flag changes nothing. */
	public YamlConfiguration copyDefaults(boolean value) {
		return this;
	}
}
