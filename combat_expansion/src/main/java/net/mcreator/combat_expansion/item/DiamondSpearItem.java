/*
 * Defines the diamond thrown spear. Use starts only when SpearConditionProcedure returns true.
 * Releasing it as a ServerPlayer shoots a DiamondSpearProjectileEntity and applies m_41622_ with 1
 * to the held stack. Its m_41503_ value, 1561, matches the m_6609_ of the diamond tiers.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.entity.DiamondSpearProjectileEntity;
import net.mcreator.combat_expansion.procedures.SpearConditionProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DiamondSpearItem extends Item {
	public DiamondSpearItem() {
		super(new Item.Properties().m_41503_(1561));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// This default from m_19100_ stays the result whenever the procedure says no, and then
		// startUsingItem is never called.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19100_(entity.m_21120_(hand));
		if (SpearConditionProcedure.execute(entity)) {
			ar = InteractionResultHolder.success(entity.m_21120_(hand));
			entity.startUsingItem(hand);
		}
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// A user that is not a ServerPlayer, or a world where m_5776_() is true, gets no throw and
		// no stack change.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			// At speed 2 the hit deals twice this damage, the tier's sword damage.
			DiamondSpearProjectileEntity entityarrow = DiamondSpearProjectileEntity.shoot(world, entity, 1f, 3.5);
			itemstack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
			// The field is set after shoot returns, so this projectile cannot be collected, and
			// the held stack remains the only spear.
			entityarrow.pickup = AbstractArrow.Pickup.DISALLOWED;
		}
	}
}
