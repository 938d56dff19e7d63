// Stand-in for net.minecraft.world.item.CreativeModeTabs: the vanilla tabs the mod fills, registered under their keys.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat");
	public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");

	/**
	 * Each tab here is a bare CreativeModeTab with no title, icon or built-in items, unlike the
	 * game's vanilla tabs.
	 */
	private static ResourceKey<CreativeModeTab> register(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
		ForgeRegistry.of(Registries.f_279569_).register(key.location(), new CreativeModeTab());
		return key;
	}
}
