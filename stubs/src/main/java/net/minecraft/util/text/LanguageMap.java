// Stand-in for Minecraft 1.15.2 (see README.md): the en_us translations the host loaded.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
	private static final Map<String, String> translations = new HashMap<>();

	public static void add(Map<String, String> entries) {
		translations.putAll(entries);
	}

	public static String translate(String key) {
		return translations.getOrDefault(key, key);
	}
}
