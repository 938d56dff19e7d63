/*
 * Defines a ShieldItem whose use always runs super first and keeps that result. It then calls
 * DripstoneShieldQuandoClicadoComOBotaoDireitoProcedure with the world and player, whatever the
 * result was.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.procedures.DripstoneShieldQuandoClicadoComOBotaoDireitoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;

public class DripstoneShieldItem extends ShieldItem {
	public DripstoneShieldItem() {
		super(new Item.Properties().m_41503_(131));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This runs even when super's use did not start, so the procedure sees the player after
		// super has acted.
		DripstoneShieldQuandoClicadoComOBotaoDireitoProcedure.execute(world, entity);
		return ar;
	}
}
