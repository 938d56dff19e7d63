/*
 * Turns off six boolean player variables (sword, longsword, Twinblades, hammer, SpearT and
 * blocking) on the entity's capability, and syncs after each one. SpecialAttacksProcedure calls it
 * when a special attack runs out, just before it zeroes tick.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Clears the five weapon flags and blocking. SpecialAttack, parry and hitcount are left untouched.
 */
public class ResetWeaponFlagsProcedure {
	/**
	 * A null entity returns at once. An entity without the capability skips every ifPresent block,
	 * so nothing is written or synced.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each flag is written and synced on its own, so one call sends six syncs.
		boolean _setval = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Each lambda needs its own effectively final local, which is why every field gets a
			// separate _setval variable.
			capability.sword = _setval;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval2 = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.longsword = _setval2;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval3 = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Twinblades = _setval3;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval4 = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hammer = _setval4;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval5 = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SpearT = _setval5;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval6 = false;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Each write touches a different field, so the order of the six steps does not change
			// the final values.
			capability.blocking = _setval6;
			capability.syncPlayerVariables(entity);
		});
	}
}
