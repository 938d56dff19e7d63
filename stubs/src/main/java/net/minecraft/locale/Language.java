// Stand-in for net.minecraft.locale.Language: en_us translations read from every assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.ModList;

public class Language {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static Map<String, String> translations;

	public static synchronized String getOrDefault(String key) {
		if (translations == null) {
			translations = new HashMap<>();
			for (String modid : ModList.get().getModIds())
				read("assets/" + modid + "/lang/en_us.json");
		}
		return translations.getOrDefault(key, key);
	}

	private static void read(String path) {
		try {
			Enumeration<URL> urls = Language.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					StringBuilder text = new StringBuilder();
					char[] buf = new char[4096];
					for (int n; (n = reader.read(buf)) > 0;)
						text.append(buf, 0, n);
					Matcher m = ENTRY.matcher(text);
					while (m.find())
						translations.put(unescape(m.group(1)), unescape(m.group(2)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Undoes only these three escapes; the game parses the file as JSON, which also decodes
	 * unicode escapes.
	 */
	private static String unescape(String s) {
		return s.replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\");
	}
}
