/*
 * Makes an off-hand arm shield out of the vanilla shield. It has a repair rule, slot-dependent
 * attribute bonuses, a use action gated by a procedure, and two extra tooltip lines.
 * ArmshielduseProcedure decides each time whether the inherited shield use goes ahead.
 */
package net.mcreator.combat_expansion.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.mcreator.combat_expansion.procedures.ArmshielduseProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CopperArmShieldItem extends ShieldItem {
	public CopperArmShieldItem() {
		// The properties carry 160 through m_41503_.
		super(new Item.Properties().m_41503_(160));
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// Repair accepts either another copper arm shield or the Items.f_151052_ item; both stacks
		// are rebuilt on every check.
		return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.COPPER_ARM_SHIELD.get()), new ItemStack(Items.f_151052_)).test(repairitem);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only the off hand gets the custom modifiers; every other slot returns whatever the
		// inherited method gives.
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// The fixed UUID strings keep each modifier's identity the same on every call, even
			// though a new map is built each time.
			builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("d3a6e534-a8d5-4ce8-9542-25bfd7eade28"), "Item modifier", 1, AttributeModifier.Operation.ADDITION));
			// This adds 3 to a second attribute, next to the 1 above, both by plain addition.
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.fromString("9a2cbdc7-5804-4a4d-b32d-b8474a805b92"), "Item modifier", 3, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// When the procedure returns true, the full inherited shield use runs.
		if (ArmshielduseProcedure.execute(entity)) {
			return super.m_7203_(world, entity, hand);
		}
		// Otherwise the held stack is returned through m_19100_ and the inherited use is skipped.
		return InteractionResultHolder.m_19100_(entity.m_21120_(hand));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The two keys are added after the inherited lines, in this order.
		list.add(Component.m_237115_("tooltip.combat_expansion.armshields"));
		list.add(Component.m_237115_("tooltip.combat_expansion.use"));
	}
}
