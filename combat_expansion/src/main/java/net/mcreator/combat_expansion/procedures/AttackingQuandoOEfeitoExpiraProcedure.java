package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;

public class AttackingQuandoOEfeitoExpiraProcedure {
	/**
	 * Clears hit, and AttackProcedure's timer tick with it, and syncs them first, then runs
	 * ResetWeaponFlagsProcedure. An entity without the capability skips the write but still reaches
	 * the reset.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hit = _setval;
				capability.tick = 0;
				capability.syncPlayerVariables(entity);
			});
		}
		ResetWeaponFlagsProcedure.execute(entity);
	}
}
