/* Stand-in of the server API: loads a plug-in through its plugin.yml and calls its load, enable and disable. */
package org.bukkit.plugin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	/** Takes a plug-in jar, or a folder of its classes, creates its main class and calls onLoad. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		String main = YamlConfiguration.loadConfiguration(loader.getResourceAsStream("plugin.yml")).getString("main");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
	}
}
