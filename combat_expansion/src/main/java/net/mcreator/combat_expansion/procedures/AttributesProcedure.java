/*
 * Adds a reach bonus to tagged or named weapons in the main hand whenever Forge asks for an item's
 * attribute modifiers. The private execute picks one reach amount by running checks in order, with
 * each later match overwriting the earlier value. It wraps that amount in an additive modifier
 * with a fixed UUID and publishes it through a static field on CombatExpansionModVariables.
 * Modifiers are attached only for a real main-hand event; the overload without an event just
 * refreshes the static field.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AttributesProcedure {
	/**
	 * Forge raises this event per stack and per equipment slot, so the slot filter further down
	 * decides which calls actually add anything.
	 */
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		AttributeModifier ArmorDamage = null;
		AttributeModifier healtplus = null;
		AttributeModifier CriticalChance = null;
		// Stays 0 when no check matches, so a stack that still reaches an add branch gets a
		// zero-amount modifier.
		double attackrangevalue = 0;
		double letalithyvalue = 0;
		double healtvalue = 0;
		double criticalchancenumber = 0;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:longaxes")))) {
			attackrangevalue = 1;
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("warhammer")))) {
			attackrangevalue = 1;
		}
		// Checked after the longaxe and warhammer tags, so a trident or spear ends at 1.5 unless a
		// later check lowers it.
		if (itemstack.m_41720_() instanceof TridentItem || itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:spears")))) {
			attackrangevalue = 1.5;
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))) {
			attackrangevalue = 1;
		}
		// Substring test on the full "namespace:path" id, so any id containing katana matches
		// whatever its namespace.
		if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("katana")) {
			attackrangevalue = 0.5;
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:battle_axes")))) {
			attackrangevalue = 0.5;
		}
		// Runs last, so it overrides earlier values: a plain SwordItem gets 0.5, a
		// longsword-tagged one keeps 1, and an untagged greatsword stays at 0.
		if (itemstack.m_41720_() instanceof SwordItem && !itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))
				&& !ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("greatsword")
				&& !ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("claymore")
				&& !ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("longsword")) {
			attackrangevalue = 0.5;
		}
		// Rebuilt on every call with the same UUID. This stack's modifiers take the local; the
		// shared static field holds the value from the most recent stack processed.
		AttributeModifier atkr = new AttributeModifier(UUID.fromString("2dee577d-14fd-4588-ad7d-5affc79409f5"), "atkr", attackrangevalue,
				AttributeModifier.Operation.ADDITION);
		CombatExpansionModVariables.atkr = atkr;
		healtplus = new AttributeModifier(UUID.fromString("050ee211-0b06-4d64-87ca-5e83b3c65b08"), "healtplus", healtvalue,
				AttributeModifier.Operation.ADDITION);
		// The pattern match also rejects the null event passed by the public overload.
		if (event instanceof ItemAttributeModifierEvent _event && _event.getSlotType() == EquipmentSlot.MAINHAND) {
			if (itemstack.m_41720_() instanceof SwordItem) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
			}
			if (itemstack.m_41720_() instanceof TridentItem || itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:spears")))) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
			}
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:longaxes")))) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
			}
			// The tag id has no namespace, so it resolves to minecraft:warhammer rather than a
			// forge tag.
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("warhammer")))) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
				// Only warhammers also extend block reach, using the same amount.
				_event.addModifier(ForgeMod.BLOCK_REACH.get(), atkr);
			}
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:battle_axes")))) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
			}
			if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("katana")) {
				_event.addModifier(ForgeMod.ENTITY_REACH.get(), atkr);
			}
		}
	}
}
