/* Stand-in of the server API: top-level YAML keys read through SnakeYAML, with a second configuration as defaults. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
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
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> map = new Yaml().load(reader);
		if (map != null) {
			config.values.putAll(map);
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
