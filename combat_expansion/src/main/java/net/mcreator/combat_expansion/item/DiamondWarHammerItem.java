/*
 * Defines a PickaxeItem on a fixed anonymous Tier. When asked for main-hand modifiers, it returns
 * PickaxeItem's own plus three fixed extras, and it appends two tooltip lines. Every other slot
 * and method behaves as PickaxeItem does.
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
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;

public class DiamondWarHammerItem extends PickaxeItem {
	public DiamondWarHammerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1561;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 15f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				// The ingredient holds Blocks.f_50090_ and this hammer, and the registry get()
				// runs on each call.
				return Ingredient.m_43927_(new ItemStack(Blocks.f_50090_), new ItemStack(CombatExpansionModItems.DIAMOND_WAR_HAMMER.get()));
			}
		}, 1, -3.2f, new Item.Properties());
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Super's modifiers are copied first and kept. If an attribute also appears among the
			// extras, the multimap holds both entries.
			builder.putAll(super.m_7167_(equipmentSlot));
			// The UUIDs are fixed strings, so the modifier applied on equip has the same identity
			// as the one removed on unequip. The first and third strings differ, so their
			// modifiers stay distinct.
			builder.put(Attributes.f_22282_, new AttributeModifier(UUID.fromString("76999593-38cc-429c-8fc9-41b361b19562"), "Item modifier", 2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22278_, new AttributeModifier(UUID.fromString("2aa1c0c7-258e-466d-a5eb-2ee202ad4296"), "Item modifier", 0.1, AttributeModifier.Operation.ADDITION));
			// ForgeMod.ENTITY_REACH is read through get() at each call. Its +1 uses ADDITION, like
			// the other two extras.
			builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(UUID.fromString("76888592-38cc-429c-8fc9-41b361b19562"), "Attack Reach modifier", 1, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Super runs first, so the hammers and two_handed lines come after whatever it adds.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("tooltip.combat_expansion.hammers"));
		list.add(Component.m_237115_("tooltip.combat_expansion.two_handed"));
	}
}
