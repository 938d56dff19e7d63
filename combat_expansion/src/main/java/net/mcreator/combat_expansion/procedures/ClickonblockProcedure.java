/*
 * A left click on a block starts the attack procedure for the player's weapon flag. The attack is
 * suppressed when the world's bettercombat flag is set, when the player's hit flag is set, or
 * while a living entity is blocking.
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
		// The event is passed through, but the private execute never reads it.
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * This overload lets other code trigger the same logic without an event by passing null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any one of the three conditions cancels the attack. For example, a player holding up a
		// shield gets no attack from the click.
		if (!(CombatExpansionModVariables.WorldVariables.get(world).bettercombat || (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.isBlocking() : false))) {
			// The checks run in a fixed order and only the first set flag fires. For example, with
			// both longsword and sword set, only LongswordAttackProcedure runs.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword) {
				LongswordAttackProcedure.execute(world, entity);
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer) {
				HammerAttackProcedure.execute(world, entity);
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).katana) {
				KatanaAtkProcedure.execute(world, entity);
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).sword) {
				// The sword is checked last, so any of the other three flags takes priority over
				// it.
				SwordAttackProcedure.execute(world, entity);
			}
		}
	}
}
