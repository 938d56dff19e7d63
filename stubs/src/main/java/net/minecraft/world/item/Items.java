// Stand-in for net.minecraft.world.item.Items: the vanilla items the mod and its tests use, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
	public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
	public static final Item f_265918_ = register("netherite_upgrade_smithing_template", new Item(new Item.Properties()));
	public static final Item WHITE_BANNER = register("white_banner", new BannerItem(new Item.Properties().m_41487_(16)));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	/**
	 * No durability is set, so this trident never wears; the game's trident has 250.
	 */
	public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties()));
	public static final Item SHIELD = f_42740_;

	static <T extends Item> T register(String name, T item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
