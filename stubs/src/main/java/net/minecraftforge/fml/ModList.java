// Stand-in for net.minecraftforge.fml.ModList: the ids of the loaded mods (set by the stand-in ModLoader).
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Set<String> mods = new CopyOnWriteArraySet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public Set<String> getModIds() {
		return mods;
	}

	public boolean isLoaded(String modid) {
		return mods.contains(modid);
	}
}
