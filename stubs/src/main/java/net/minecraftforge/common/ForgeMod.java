// Stand-in for net.minecraftforge.common.ForgeMod: Forge's reach attributes.
package net.minecraftforge.common;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	private static final ResourceKey<Registry<Attribute>> ATTRIBUTES = ResourceKey.createRegistryKey(new ResourceLocation("attribute"));
	public static final RegistryObject<Attribute> ENTITY_REACH = register("entity_reach", new Attribute("forge.entity_reach", 3.0, 0.0, 1024.0));
	public static final RegistryObject<Attribute> BLOCK_REACH = register("block_reach", new Attribute("forge.block_reach", 4.5, 0.0, 1024.0));

	private static RegistryObject<Attribute> register(String name, Attribute attribute) {
		ResourceLocation id = new ResourceLocation("forge", name);
		ForgeRegistry.of(ATTRIBUTES).register(id, attribute);
		return RegistryObject.create(id, ForgeRegistry.of(ATTRIBUTES));
	}
}
