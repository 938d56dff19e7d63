package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;

public class DashingQuandoOEfeitoExpiraProcedure {
	/**
	 * Clears SpecialAttack, which allows tick counting in AttackProcedure and stance changes
	 * again.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpecialAttack = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
