/*
 * Declares every item of the mod namespace as a deferred registry entry. On the client, it also
 * gives the four arm shields the same "blocking" item property that Items.f_42740_ uses. The item
 * classes read these RegistryObject fields back in their repair checks, so the fields act as
 * shared lookup points between them. Each supplier builds its item only when the registry fires,
 * and the client hook runs later during client setup.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.item.DiamondArmShieldItem;
import net.mcreator.combat_expansion.item.DiamondGreatswordItem;
import net.mcreator.combat_expansion.item.DiamondLightChestplateItem;
import net.mcreator.combat_expansion.item.DiamondTwinBladeItem;
import net.mcreator.combat_expansion.item.DiamondWarHammerItem;
import net.mcreator.combat_expansion.item.GoldTwinBladeItem;
import net.mcreator.combat_expansion.item.GoldenArmShieldItem;
import net.mcreator.combat_expansion.item.GoldenGreatswordItem;
import net.mcreator.combat_expansion.item.GoldenLightChestplateItem;
import net.mcreator.combat_expansion.item.GoldenWarHammerItem;
import net.mcreator.combat_expansion.item.IronArmShieldItem;
import net.mcreator.combat_expansion.item.IronGreatswordItem;
import net.mcreator.combat_expansion.item.IronTwinbladeItem;
import net.mcreator.combat_expansion.item.IronWarHammerItem;
import net.mcreator.combat_expansion.item.LightIronArmorItem;
import net.mcreator.combat_expansion.item.NetheriteArmShieldItem;
import net.mcreator.combat_expansion.item.NetheriteGreatswordItem;
import net.mcreator.combat_expansion.item.NetheriteLightChestplateItem;
import net.mcreator.combat_expansion.item.NetheriteTwinBladeItem;
import net.mcreator.combat_expansion.item.NetheriteWarHammerItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Annotated methods subscribe to the mod bus on the client only. The static fields are still
 * initialised on both sides whenever the class loads.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatExpansionModItems {
	/**
	 * Entries are created only after REGISTRY itself is registered with the mod event bus. Until
	 * then, calling get() on any field below has nothing to return.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "combat_expansion");
	/**
	 * Each lambda builds a new item instance when the registry asks for it. This way item
	 * constructors, including ones that read other fields here, run during registration rather
	 * than at class load.
	 */
	public static final RegistryObject<Item> IRON_TWINBLADE = REGISTRY.register("iron_twinblade", () -> new IronTwinbladeItem());
	public static final RegistryObject<Item> GOLD_TWIN_BLADE = REGISTRY.register("gold_twin_blade", () -> new GoldTwinBladeItem());
	public static final RegistryObject<Item> DIAMOND_TWIN_BLADE = REGISTRY.register("diamond_twin_blade", () -> new DiamondTwinBladeItem());
	public static final RegistryObject<Item> NETHERITE_TWIN_BLADE = REGISTRY.register("netherite_twin_blade", () -> new NetheriteTwinBladeItem());
	/**
	 * The light armour entries construct a nested Chestplate class rather than the outer item
	 * class.
	 */
	public static final RegistryObject<Item> LIGHT_IRON_ARMOR_CHESTPLATE = REGISTRY.register("light_iron_armor_chestplate", () -> new LightIronArmorItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_LIGHT_CHESTPLATE_CHESTPLATE = REGISTRY.register("diamond_light_chestplate_chestplate", () -> new DiamondLightChestplateItem.Chestplate());
	public static final RegistryObject<Item> GOLDEN_LIGHT_CHESTPLATE_CHESTPLATE = REGISTRY.register("golden_light_chestplate_chestplate", () -> new GoldenLightChestplateItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_LIGHT_CHESTPLATE_CHESTPLATE = REGISTRY.register("netherite_light_chestplate_chestplate", () -> new NetheriteLightChestplateItem.Chestplate());
	/**
	 * The arm shield fields are read by the arm shield classes' repair checks and by clientLoad
	 * below, so renaming or removing one breaks those callers.
	 */
	public static final RegistryObject<Item> IRON_ARM_SHIELD = REGISTRY.register("iron_arm_shield", () -> new IronArmShieldItem());
	public static final RegistryObject<Item> GOLDEN_ARM_SHIELD = REGISTRY.register("golden_arm_shield", () -> new GoldenArmShieldItem());
	public static final RegistryObject<Item> DIAMOND_ARM_SHIELD = REGISTRY.register("diamond_arm_shield", () -> new DiamondArmShieldItem());
	public static final RegistryObject<Item> NETHERITE_ARM_SHIELD = REGISTRY.register("netherite_arm_shield", () -> new NetheriteArmShieldItem());
	public static final RegistryObject<Item> IRON_WAR_HAMMER = REGISTRY.register("iron_war_hammer", () -> new IronWarHammerItem());
	/**
	 * GOLDEN_WAR_HAMMER is read inside GoldenWarHammerItem's own Tier repair ingredient.
	 */
	public static final RegistryObject<Item> GOLDEN_WAR_HAMMER = REGISTRY.register("golden_war_hammer", () -> new GoldenWarHammerItem());
	public static final RegistryObject<Item> DIAMOND_WAR_HAMMER = REGISTRY.register("diamond_war_hammer", () -> new DiamondWarHammerItem());
	public static final RegistryObject<Item> NETHERITE_WAR_HAMMER = REGISTRY.register("netherite_war_hammer", () -> new NetheriteWarHammerItem());
	public static final RegistryObject<Item> GOLDEN_GREATSWORD = REGISTRY.register("golden_greatsword", () -> new GoldenGreatswordItem());
	public static final RegistryObject<Item> IRON_GREATSWORD = REGISTRY.register("iron_greatsword", () -> new IronGreatswordItem());
	public static final RegistryObject<Item> DIAMOND_GREATSWORD = REGISTRY.register("diamond_greatsword", () -> new DiamondGreatswordItem());
	public static final RegistryObject<Item> NETHERITE_GREATSWORD = REGISTRY.register("netherite_greatsword", () -> new NetheriteGreatswordItem());

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the property registration to the main thread instead of the parallel
		// setup worker. Items exist by client setup, so the get() calls inside succeed.
		event.enqueueWork(() -> {
			// This copies the "blocking" function registered for Items.f_42740_ rather than
			// writing a new one. All four arm shields therefore report blocking the same way. Only
			// these four items get it; the hammers, swords and armour do not.
			ItemProperties.register(IRON_ARM_SHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(GOLDEN_ARM_SHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(DIAMOND_ARM_SHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(NETHERITE_ARM_SHIELD.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
