package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Left-clicking a block drives the same whirlwind logic as a critical hit, with the block position
 * as x, y and z.
 */
@Mod.EventBusSubscriber
public class AttackblocksanimProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Attacker = null;
		boolean IsvalidInstance = false;
		boolean AttacksAnimations = false;
		// Skipped entirely when the world's bettercombat flag is set or no weapon mode is active.
		if (!(CombatExpansionModVariables.WorldVariables.get(world).bettercombat) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("")) {
			// swordhit is counted by the weapon-flag handlers (AttackentityProcedure, ClickonblockProcedure,
			// AttackAnimationsProcedure) that play the combo.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
					&& (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem >= 30) {
				// Calls WhirlWindAttack2Procedure with the clicker as both target and attacker,
				// unlike the critical-hit path.
				WhirlWindAttack2Procedure.execute(world, x, y, z, entity, entity);
				{
					// Resetting after the attack consumes the charge, so each whirlwind needs
					// UseItem to climb back to 30.
					double _setval = 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UseItem = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
