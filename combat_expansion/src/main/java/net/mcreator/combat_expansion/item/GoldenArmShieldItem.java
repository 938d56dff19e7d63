/*
 * Defines the golden arm shield, which follows the same pattern as the other arm shields. Use is
 * gated on ArmshielduseProcedure before ShieldItem takes over, a fixed modifier map applies only
 * in the offhand, and repair input is tested against an Ingredient. Tooltips add two keyed lines.
 * Its repair check depends on CombatExpansionModItems.GOLDEN_ARM_SHIELD already being registered.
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

/**
 * This is the weakest arm shield: it gives +1 and +2 from the offhand, against diamond's +3
 * and +6.
 */
public class GoldenArmShieldItem extends ShieldItem {
	public GoldenArmShieldItem() {
		// m_41503_(121) is the lowest of the values set by the shown arm shields; diamond sets 450
		// and iron sets 200.
		super(new Item.Properties().m_41503_(121));
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// This uses the ItemStack form of Ingredient and lists Items.f_42417_ before the shield
		// itself. The order does not affect test, and another golden arm shield also counts as
		// repair input.
		return Ingredient.m_43927_(new ItemStack(Items.f_42417_),
				new ItemStack(CombatExpansionModItems.GOLDEN_ARM_SHIELD.get())).test(repairitem);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only the offhand branch is custom; any other slot returns whatever ShieldItem gives.
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Unlike the diamond shield, this map has no f_22285_ entry. It adds only to f_22284_
			// and f_22276_, reusing the shared UUIDs.
			builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("d3a6e534-a8d5-4ce8-9542-25bfd7eade28"),
					"Item modifier", 1, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.fromString("9a2cbdc7-5804-4a4d-b32d-b8474a805b92"),
					"Item modifier", 2, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// If the procedure returns false, the held stack is handed back through m_19100_ without
		// ShieldItem's handling.
		if (ArmshielduseProcedure.execute(entity)) {
			return super.m_7203_(world, entity, hand);
		}
		return InteractionResultHolder.m_19100_(entity.m_21120_(hand));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("tooltip.combat_expansion.armshields"));
		list.add(Component.m_237115_("tooltip.combat_expansion.use"));
	}
}
