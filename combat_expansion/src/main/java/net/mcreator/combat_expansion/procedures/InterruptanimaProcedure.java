/*
 * Listens on the Forge event bus for equipment changes and, on an off-hand switch to an arm-shield
 * stack, calls m_5810_ on the entity when m_6117_ is true.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below, so no manual registration is needed.
 */
@Mod.EventBusSubscriber
public class InterruptanimaProcedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		LivingEntity livingEntity = event.getEntity();
		// Despite the off-hand names, these stacks come from whichever slot changed; the slot test
		// below filters to the off hand.
		ItemStack previousOffHandItem = event.getFrom();
		ItemStack newOffHandItem = event.getTo();
		// Changing the off hand to a different stack tagged forge:arm_shields stops the current use.
		if (event.getSlot() == EquipmentSlot.OFFHAND && !ItemStack.m_150942_(previousOffHandItem, newOffHandItem) && newOffHandItem.m_204117_(ItemTags.create(new ResourceLocation("forge", "arm_shields")))) {
			if (livingEntity.m_6117_()) {
				livingEntity.m_5810_();
			}
		}
	}
}
