/*
 * Adds twenty of the mod's items to an existing creative tab while Forge builds tab contents. The
 * class is subscribed to the mod event bus, so buildTabContentsVanilla runs for each tab being
 * built but fills only the one whose key matches. Each item is fetched from its RegistryObject at
 * that moment, so every item must already be registered when the tab is built.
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
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "combat_expansion");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The key is compared by reference against the CreativeModeTabs constant, and every other
		// tab is left unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Entries appear in the tab in call order, grouped by item type with four material
			// variants per group.
			tabData.m_246326_(CombatExpansionModItems.IRON_TWINBLADE.get());
			tabData.m_246326_(CombatExpansionModItems.GOLD_TWIN_BLADE.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_TWIN_BLADE.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_TWIN_BLADE.get());
			tabData.m_246326_(CombatExpansionModItems.LIGHT_IRON_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_LIGHT_CHESTPLATE_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_LIGHT_CHESTPLATE_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_LIGHT_CHESTPLATE_CHESTPLATE.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_ARM_SHIELD.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_WAR_HAMMER.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_WAR_HAMMER.get());
			// The greatswords list golden before iron, so they show in the tab in that order.
			tabData.m_246326_(CombatExpansionModItems.GOLDEN_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.IRON_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.DIAMOND_GREATSWORD.get());
			tabData.m_246326_(CombatExpansionModItems.NETHERITE_GREATSWORD.get());
		}
	}
}
