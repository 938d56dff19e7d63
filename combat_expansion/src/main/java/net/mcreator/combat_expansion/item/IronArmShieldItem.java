/*
 * Defines the iron arm shield, which sits between the golden and diamond ones in its numbers. Use
 * passes to ShieldItem only when ArmshielduseProcedure returns true, and attribute modifiers apply
 * only in the offhand. Repair accepts Items.f_42416_ or another copy of the shield. Its repair
 * check reads CombatExpansionModItems.IRON_ARM_SHIELD at call time.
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

public class IronArmShieldItem extends ShieldItem {
	public IronArmShieldItem() {
		// m_41503_(200) is the only property set.
		super(new Item.Properties().m_41503_(200));
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// The shield is listed before Items.f_42416_, but the order makes no difference to test.
		// The first stack is ignored.
		return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.IRON_ARM_SHIELD.get()),
				new ItemStack(Items.f_42416_)).test(repairitem);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Any slot other than the offhand gets ShieldItem's map.
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// These are flat additions, so in the offhand f_22284_ rises by 2 and f_22276_ by 4
			// over their base values. There is no f_22285_ entry.
			builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("d3a6e534-a8d5-4ce8-9542-25bfd7eade28"),
					"Item modifier", 2, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.fromString("9a2cbdc7-5804-4a4d-b32d-b8474a805b92"),
					"Item modifier", 4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure's boolean decides everything: true lets ShieldItem run, and false returns
		// the held stack through m_19100_.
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
