/*
 * On each player login, records in the world variables whether the bettercombat mod is loaded,
 * then syncs them. AttackProcedure reads that flag and skips all of its attack timing while it is
 * true.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "combat_expansion")
public class BettercombatibilityProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		boolean betterCombatLoaded = ModList.get().isLoaded("bettercombat");
		CombatExpansionModVariables.WorldVariables mapVars = CombatExpansionModVariables.WorldVariables.get(world);
		// When get returns null, nothing is stored or synced and the flag keeps its previous
		// value.
		if (mapVars != null) {
			mapVars.bettercombat = betterCombatLoaded;
			mapVars.syncData(world);
		}
	}
}
