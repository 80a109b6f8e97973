/* Stand-in of the server API: turns alternate colour codes into the console's § codes. */
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(text[i + 1]) >= 0) {
				text[i] = '§';
			}
		}
		return new String(text);
	}
}
