/*
 * Schedules, through queueServerWork with a delay of 30, a call to m_21253_ on the entity if it is
 * a LivingEntity; a null entity schedules nothing.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DripstoneShieldQuandoClicadoComOBotaoDireitoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CombatExpansionMod.queueServerWork(30, () -> {
			// The type check runs when the queued work fires, not when it is scheduled.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21253_();
		});
	}
}
