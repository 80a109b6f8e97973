/* Stand-in server: loads and enables the jars in plugins/, then disables them on "stop" or at the end of the input. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			plugins.add(Bukkit.getPluginManager().loadPlugin(jar));
		}
		for (JavaPlugin plugin : plugins) {
			Bukkit.getPluginManager().enablePlugin(plugin);
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && !line.trim().equals("stop")) {
		}
		for (JavaPlugin plugin : plugins) {
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
	}
}
