/*
 * Defines an arm shield that keeps ShieldItem's blocking behaviour but lets a use go through only
 * when ArmshielduseProcedure agrees. It adds its own attribute modifiers only while held in the
 * offhand, and it accepts itself or Items.f_42415_ as repair input. It reads its own registered
 * item back through CombatExpansionModItems.DIAMOND_ARM_SHIELD, so that registry entry must exist
 * before the repair check runs.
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

public class DiamondArmShieldItem extends ShieldItem {
	public DiamondArmShieldItem() {
		// m_41503_(450) is the only property set here; the iron and golden arm shields pass 200
		// and 121 at the same point.
		super(new Item.Properties().m_41503_(450));
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		// A new Ingredient is built on every call from this shield's own item and Items.f_42415_.
		// Because the shield itself is listed, a second copy of it also passes the test, and the
		// first stack is never looked at.
		return Ingredient.m_43929_(CombatExpansionModItems.DIAMOND_ARM_SHIELD.get(), Items.f_42415_).test(repairitem);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			// The map is built from nothing rather than merged with super's offhand entries, so in
			// the offhand this shield contributes exactly these three flat additions.
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// The same UUID strings are used by the iron and golden arm shields for the same
			// attributes, so keep them matched if one is changed.
			builder.put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("d3a6e534-a8d5-4ce8-9542-25bfd7eade28"),
					"Item modifier", 3, AttributeModifier.Operation.ADDITION));
			// Of the arm shields, only the diamond and netherite ones add an f_22285_ modifier.
			builder.put(Attributes.f_22285_, new AttributeModifier(UUID.fromString("2d856c53-32e6-4d51-b103-ba5e548cabc2"),
					"Item modifier", 1, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.fromString("9a2cbdc7-5804-4a4d-b32d-b8474a805b92"),
					"Item modifier", 6, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// If the procedure returns true, the ShieldItem handling runs. If not, the stack in that
		// hand comes back wrapped by m_19100_ and super is never reached.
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
