// Stand-in for net.minecraft.client.renderer.item.ItemProperties (register public, as Forge makes it): the item model
// properties per item, with the vanilla shield's "blocking".
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	static {
		register(Items.f_42740_, new ResourceLocation("blocking"), (stack, level, entity, seed) -> entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F);
	}

	public static ItemPropertyFunction register(Item item, ResourceLocation name, ItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
		return property;
	}

	@Nullable
	public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		return getProperty(item, name);
	}

	@Nullable
	public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		// Only per-item properties are looked up here, while the game checks its generic ones,
		// such as damaged or lefthanded, first for every item.
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}
}
