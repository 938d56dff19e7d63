/*
 * A one-handed sword whose tier and attribute modifiers are fixed in code. The anonymous Tier
 * returns the constants 75, 1, 0, 0 and 22, plus a repair ingredient that matches either this same
 * item or Items.f_42417_. SwordItem receives 3 and -2.8 on top of that tier. m_7167_ adds extra
 * modifiers over the SwordItem ones, depending on which hand holds the blade, and m_7373_ appends
 * two fixed tooltip lines after the inherited ones.
 */
package net.mcreator.combat_expansion.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class GoldTwinBladeItem extends SwordItem {
	public GoldTwinBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 75;
			}

			public float m_6624_() {
				return 1f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				// Ingredient.m_43927_ matches any of the given stacks, and GOLD_TWIN_BLADE.get()
				// is resolved only when this method is called, not when the item is constructed.
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.GOLD_TWIN_BLADE.get()), new ItemStack(Items.f_42417_));
			}
		}, 3, (float) -2.8, new Item.Properties());
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			// A new builder is made on each call; putAll first keeps every SwordItem modifier, and
			// put only adds entries, so nothing inherited is replaced.
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22282_,
					new AttributeModifier(UUID.fromString("76999593-38cc-429c-8fc9-41b361b19562"), "Item modifier", 1.0, AttributeModifier.Operation.ADDITION));
			// ADDITION sums with the base value: with a blade in each hand, the two reach
			// modifiers carry different UUIDs, so both apply and reach drops by 1.0 in total.
			builder.put(ForgeMod.ENTITY_REACH.get(),
					new AttributeModifier(UUID.fromString("76888592-38cc-429c-8fc9-41b361b19562"), "Attack Reach modifier", -0.5, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22279_,
					new AttributeModifier(UUID.fromString("e36329d9-3333-43a4-bfcf-d9d5f3bc0267"), "Item modifier", 0.01, AttributeModifier.Operation.ADDITION));
			// Off-hand UUIDs of their own, so these neither replace nor, when removed, take away the
			// main-hand weapon's damage and reach modifiers.
			builder.put(Attributes.f_22281_, new AttributeModifier(UUID.fromString("e168280d-c487-4b88-88b9-843b9d6d1179"), "Item modifier", 1.5, AttributeModifier.Operation.ADDITION));
			// Same amount as the main-hand branch, so either hand applies -0.5.
			builder.put(ForgeMod.ENTITY_REACH.get(),
					new AttributeModifier(UUID.fromString("b8b548ba-72c6-40aa-a598-a28adcf51217"), "Attack Reach modifier", -0.5, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		// Armor and other slots get only the inherited SwordItem modifiers.
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// super runs first, so its lines stay above the two added here.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("High mobility, low range"));
		list.add(Component.m_237113_("One-handed"));
	}
}
