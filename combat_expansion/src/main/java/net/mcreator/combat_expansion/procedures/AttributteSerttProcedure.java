/*
 * Adds reach to main-hand weapons by item tag: on each ItemAttributeModifierEvent for the MAINHAND
 * slot, a stack in the combat_expansion:longweapons tag gets a +1 ADDITION modifier on
 * ForgeMod.ENTITY_REACH, and one in combat_expansion:spears gets +1.5. The two modifiers carry
 * different UUIDs, so a stack in both tags receives both, for +2.5 in total.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttributteSerttProcedure {
	@SubscribeEvent
		public static void addAttributeModifier(ItemAttributeModifierEvent event) {
			execute(event, event.getItemStack());
		
	}
	/**
	 * With no event to add to, this overload always fails the instanceof check below and changes
	 * nothing.
	 */
	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);}
	private static void execute(@Nullable Event event,ItemStack itemstack) {
		double ATkRValue = 0;
		AttributeModifier attkrange = null;
		AttributeModifier atkrange2 = null;
		AttributeModifier atkrange3 = null;
		attkrange = new AttributeModifier(UUID.fromString("9b3bcb07-f110-4a07-83ea-ed45a60216d0"), "atkrange", 1,
				AttributeModifier.Operation.ADDITION);
		atkrange2 = new AttributeModifier(UUID.fromString("9b3bcb07-f111-5a87-83ea-ed45a60216d0"), "atkrange", 1.5,
				AttributeModifier.Operation.ADDITION);
		if (event instanceof ItemAttributeModifierEvent itemAttributeEvent) {
			// Other slots are skipped, so the bonus counts only while the item is held in the main
			// hand.
			if (itemAttributeEvent.getSlotType() == net.minecraft.world.entity.EquipmentSlot.MAINHAND) {
				if (itemstack.m_204117_(
						ItemTags.create(new ResourceLocation("combat_expansion:longweapons")))) {
					itemAttributeEvent.addModifier((net.minecraftforge.common.ForgeMod.ENTITY_REACH.get()),
							(attkrange));
				}
				if (itemstack.m_204117_(
						ItemTags.create(new ResourceLocation("combat_expansion:spears")))) {
					itemAttributeEvent.addModifier((net.minecraftforge.common.ForgeMod.ENTITY_REACH.get()),
							(atkrange2));
				}
			}
		}
	}
}
