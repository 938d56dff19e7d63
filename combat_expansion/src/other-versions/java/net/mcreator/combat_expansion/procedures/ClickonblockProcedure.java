/*
 * Listens for left clicks on blocks and sends each one to a single weapon procedure chosen from
 * the player's flags. The gate matches AttackonblockProcedure, except that there is no map-level
 * bettercombat check. Twin blades go to TwinbladesbreakblockProcedure instead of the attack
 * procedure.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClickonblockProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for direct callers without an event: it passes null as the event, and the body
	 * never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// atktest, hit, SpecialAttack and m_21254_ must all be false. Then longsword, hammer,
		// Twinblades and sword are tried in that order, and only the first set flag dispatches.
		if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).atktest) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).hit)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).SpecialAttack)) {
			if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).longsword) {
				LongswordAttackProcedure.execute(world, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).hammer) {
				HammerAttackProcedure.execute(world, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).Twinblades) {
				TwinbladesbreakblockProcedure.execute(world, entity);
			} else if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).sword) {
				SwordAttackProcedure.execute(world, entity);
			}
		}
	}
}
