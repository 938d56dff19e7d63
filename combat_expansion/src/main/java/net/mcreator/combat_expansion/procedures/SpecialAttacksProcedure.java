/*
 * Times out a shield special attack on each player tick. At the END phase, while SpecialAttack is
 * true and hit is false, tick counts up by one. When it reaches 10, the code clears SpecialAttack
 * and atktest, runs ResetWeaponFlagsProcedure and zeroes tick. ShieldSpecialAttackProcedure sets
 * SpecialAttack, so the window lasts ten END-phase ticks unless hit becomes true.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpecialAttacksProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase counts, so each player tick advances the counter once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null in its place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// While hit is true, the counter pauses at its current value and SpecialAttack stays set.
		if ((((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack)
				&& !((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit))) {
			double _setval = ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).tick + 1);
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tick = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Trace: starting from 0, the first nine calls only increment, and the tenth brings
			// tick to 10 and runs the cleanup.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).tick >= 10) {
				boolean _setval2 = false;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialAttack = _setval2;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval3 = false;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.atktest = _setval3;
					capability.syncPlayerVariables(entity);
				});
				ResetWeaponFlagsProcedure.execute(entity);
				// Zeroing tick last means the next special attack counts from 0 again.
				double _setval4 = 0;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tick = _setval4;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
