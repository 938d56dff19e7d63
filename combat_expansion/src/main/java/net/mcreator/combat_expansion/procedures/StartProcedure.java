/*
 * On each player login, sets the sword, Twinblades, longsword, hammer and SpearT flags in the
 * player-variables capability to false; an entity without the capability is left untouched.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity());
	}

	private static void execute(@Nullable Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Syncing happens only when at least one flag was true, so a login with all five
			// already false sends no sync.
			if ((capability.sword || capability.Twinblades || capability.longsword || capability.hammer || capability.SpearT)) {
				capability.sword = false;
				capability.Twinblades = false;
				capability.longsword = false;
				capability.hammer = false;
				capability.SpearT = false;
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
