/*
 * Marks the player as attacking by setting hit to true in the player variables capability and
 * syncing it, which starts the per-tick counting in AttackProcedure.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;

public class AttackingQuandoAPocaoIniciadaaplicadaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
