// Stand-in for net.minecraft.tags.TagLoader: item tags read like a datapack from every data/<ns>/tags/items/<path>.json on the
// classpath (files of one tag merge; "#ns:tag" entries include another tag).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class TagLoader {
	/**
	 * Only "values" is read: every file of a tag is merged, even one with "replace": true, which
	 * in the game drops the entries of earlier packs.
	 */
	private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[(.*?)\\]", Pattern.DOTALL);
	private static final Pattern ENTRY = Pattern.compile("\"(#?[a-z0-9_.\\-]+:[a-z0-9_./\\-]+)\"");
	/**
	 * Results are kept for good here, whereas the game rebuilds tags on each data reload.
	 */
	private static final Map<ResourceLocation, Set<ResourceLocation>> ITEM_TAGS = new ConcurrentHashMap<>();

	public static boolean isIn(TagKey<Item> tag, Item item) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
		return id != null && entries(tag.location(), new HashSet<>()).contains(id);
	}

	private static Set<ResourceLocation> entries(ResourceLocation tag, Set<ResourceLocation> visiting) {
		Set<ResourceLocation> cached = ITEM_TAGS.get(tag);
		if (cached != null)
			return cached;
		Set<ResourceLocation> items = new HashSet<>();
		if (visiting.add(tag)) {
			try {
				Enumeration<URL> files = TagLoader.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/items/" + tag.getPath() + ".json");
				while (files.hasMoreElements()) {
					try (InputStream in = files.nextElement().openStream()) {
						Matcher values = VALUES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						if (!values.find())
							continue;
						Matcher entry = ENTRY.matcher(values.group(1));
						while (entry.find()) {
							String value = entry.group(1);
							if (value.startsWith("#"))
								items.addAll(entries(new ResourceLocation(value.substring(1)), visiting));
							else
								items.add(new ResourceLocation(value));
						}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		ITEM_TAGS.put(tag, items);
		return items;
	}
}
