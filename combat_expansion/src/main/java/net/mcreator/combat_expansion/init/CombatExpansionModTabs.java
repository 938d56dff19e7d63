/*
 * Fills the game's creative tabs with this mod's items and prepares a DeferredRegister for
 * creative tabs. Forge calls buildTabContentsVanilla on the mod event bus once for each tab being
 * built. The handler compares the event's tab key with three tab keys in turn and passes the
 * matching list of items, fetched from CombatExpansionModItems, to the event. A key that matches
 * none of the three gets nothing from this handler.
 */
package net.mcreator.combat_expansion.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatExpansionModTabs {
	/**
	 * Entries added to this register exist only once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "combat_expansion");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Reference comparison works because ResourceKey instances are interned, so the same tab
		// always yields the same key object. Because the branches are else-if, one call fills at
		// most one list.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Each get() needs the item to be registered already, and it is, because item
			// registration completes before tab contents are built. The items are handed to the
			// event in the order of these calls.
			tabData.m_246326_(CombatExpansionModItems.WOODEN_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.DRIPSTONE_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_SWORD.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUMSWORD.get());
			// COPPER_AXE, IGNITHIUMAXE and SILVERIUM_AXE, like IGNITHIUMBATTLEAXE and
			// SILVEIRUM_BATTLE_AXE further down, also appear in the third branch, so each of those
			// five items is offered in two tabs.
			tabData.m_246326_(CombatExpansionModItems.COPPER_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMAXE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_HELMET.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_LEGGINGS.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_BOOTS.get());
			tabData.m_246326_(CombatExpansionModItems.WOODEN_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.STONE_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMBATTLEAXE.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUM_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.PILLAGERS_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.HALBERD.get());
			tabData.m_246326_(CombatExpansionModItems.STONE_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMGREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUMGREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.WOODEN_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.STONE_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.GOLD_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMSPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUM_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_SPEAR.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUM_HELMET_HELMET.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUM_CHESTPLATE_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUM_LEGGINGS_LEGGINGS.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUM_BOOTS_BOOTS.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_HELMET_HELMET.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_CHESTPLATE_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_LEGGINGS_LEGGINGS.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_BOOTS_BOOTS.get());
			// COPPERGREATSWORD and COPPER_ARM_SHIELD come last in this list rather than beside the
			// other greatswords and arm shields, so they are handed over after the silverium
			// armor.
			tabData.m_246326_(CombatExpansionModItems.COPPERGREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_ARM_SHIELD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(CombatExpansionModItems.LEATHER_STRIPS.get());
			tabData.m_246326_(CombatExpansionModItems.SHARPFLINT.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUM.get());
			tabData.m_246326_(CombatExpansionModItems.BASIC_UPGRADE_TRIM.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_UPGRADE_TEMPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.GOLD_TEMPLATE_UPGRADE.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_TEMPLATE_UPGRADE.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_PLATE.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_PLATE.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_PLATE.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_PLATE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_PLATE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CombatExpansionModItems.COPPER_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_HOE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_PICKAXE.get());
			tabData.m_246326_(CombatExpansionModItems.COPPER_SHOVEL.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMAXE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMBATTLEAXE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMHOE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMPICKAXE.get());
			tabData.m_246326_(CombatExpansionModItems.IGNITHIUMSHOVEL.get());
			tabData.m_246326_(CombatExpansionModItems.SILVERIUM_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUM_BATTLE_AXE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUMHOE.get());
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUMPICKAXE.get());
			// A tab key outside the three branches passes through with nothing added, so putting
			// this mod's items in another tab needs a new branch.
			tabData.m_246326_(CombatExpansionModItems.SILVEIRUMSHOVEL.get());
		}
	}
}
