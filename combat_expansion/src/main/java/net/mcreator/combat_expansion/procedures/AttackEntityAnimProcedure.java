/*
 * On a critical hit, runs WhirlWindAttack2Procedure from the attacker's position against the hit
 * target. This happens only if the attacker's WeaponMode is non-empty, SpecialAttackReady is set
 * and UseItem is at least 30. Afterwards it zeroes UseItem and syncs the player variables, so the
 * charge must reach 30 again before the next trigger. The public overload feeds a null event into
 * the same private logic.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles critical hits: fires the charged whirlwind attack against the target.
 */
@Mod.EventBusSubscriber
public class AttackEntityAnimProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// Argument order matters: getTarget() becomes entity, the victim, and getEntity() becomes
		// sourceentity, the attacker. The x, y and z values are taken from the attacker, not the
		// target.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A missing victim or attacker ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		Entity Attacker = null;
		boolean IsvalidInstance = false;
		boolean AttacksAnimations = false;
		if (!(sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("")) {
			// swordhit is counted by the weapon-flag handlers (AttackentityProcedure, ClickonblockProcedure,
			// AttackAnimationsProcedure) that play the combo.
			if ((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
					&& (sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem >= 30) {
				// The whirlwind runs before the charge is cleared; for example, a UseItem of 30 or
				// more with SpecialAttackReady set fires it and then becomes 0.
				WhirlWindAttack2Procedure.execute(world, x, y, z, entity, sourceentity);
				{
					double _setval = 0;
					// ifPresent means nothing is reset or synced when the capability is missing.
					sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UseItem = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
