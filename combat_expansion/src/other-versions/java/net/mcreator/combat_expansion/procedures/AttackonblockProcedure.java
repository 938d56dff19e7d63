/*
 * Sends a block hit to one weapon procedure based on player-variable flags. This only happens when
 * the map-level bettercombat flag, the player's atktest, hit and SpecialAttack flags, and m_21254_
 * are all false. The first set flag wins, in the order longsword, hammer, Twinblades, sword, and
 * if none is set nothing runs.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AttackonblockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a fresh PlayerVariables instance when the capability is absent,
		// so such entities see that instance's default flags. Non-living entities count m_21254_
		// as false.
		if (!(CombatExpansionModVariables.MapVariables.get(world).bettercombat) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).atktest)
				&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).hit) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))
				&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).SpecialAttack)) {
			if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).longsword) {
				LongswordAttackProcedure.execute(world, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).hammer) {
				HammerAttackProcedure.execute(world, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).Twinblades) {
				// Only the twin-blades branch also receives the x, y, z position.
				TwinBladesAttackProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).sword) {
				SwordAttackProcedure.execute(world, entity);
			}
		}
	}
}
