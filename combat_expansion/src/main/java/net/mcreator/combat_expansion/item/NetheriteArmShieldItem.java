/*
 * Builds a shield item whose properties get 850 passed to m_41503_ and m_41486_ set, and which can
 * be repaired with itself or Items.f_42418_. While held in the offhand it supplies its own fixed
 * set of four attribute modifiers. Its use handler falls through to the ordinary ShieldItem
 * behavior only when ArmshielduseProcedure accepts the player, so shield use depends on the
 * player's m_21205_ stack. Two translatable tooltip lines are added after the parent's.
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

public class NetheriteArmShieldItem extends ShieldItem {
	public NetheriteArmShieldItem() {
		super(new Item.Properties().m_41503_(850).m_41486_());
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// Repair builds an Ingredient from two stacks, this shield and Items.f_42418_, and tests
		// the offered item against it, so any other item is rejected.
		return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.NETHERITE_ARM_SHIELD.get()), new ItemStack(Items.f_42418_)).test(repairitem);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// The offhand gets only the four modifiers below, with none of the parent's merged in, and
		// every other slot falls back to the ShieldItem default. Fixed UUIDs give each modifier
		// the same identity on each call. All four use ADDITION, so for example 8 is added flat to
		// the value of f_22276_.
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("d3a6e534-a8d5-4ce8-9542-25bfd7eade28"), "Item modifier", 4, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22285_, new AttributeModifier(UUID.fromString("2d856c53-32e6-4d51-b103-ba5e548cabc2"), "Item modifier", 2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22278_, new AttributeModifier(UUID.fromString("67b2551f-97c7-4533-9605-7ea0d5aa905a"), "Item modifier", 1, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.fromString("9a2cbdc7-5804-4a4d-b32d-b8474a805b92"), "Item modifier", 8, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent handling runs only when ArmshielduseProcedure returns true; otherwise the
		// held stack is wrapped with m_19100_ and the parent is skipped.
		if (ArmshielduseProcedure.execute(entity)) {
			return super.m_7203_(world, entity, hand);
		} else {
			return InteractionResultHolder.m_19100_(entity.m_21120_(hand));
		}
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("tooltip.combat_expansion.armshields"));
		list.add(Component.m_237115_("tooltip.combat_expansion.use"));
	}
}
