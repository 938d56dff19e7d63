package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class SkeletonLeaderSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A leader wears a banner on its head, as a raid captain does, and holds a greatsword in the
		// main hand.
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(Items.WHITE_BANNER).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
		}
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(CombatExpansionModItems.IRON_GREATSWORD.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
		}
	}
}
