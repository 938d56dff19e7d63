package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so every player login clears this mod's per-player combat
 * state.
 */
@Mod.EventBusSubscriber
public class ResetCapabilitiesProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity(), true);
	}

	public static void execute(Entity entity) {
		execute(null, entity, true);
	}

	/**
	 * Clears this version's fields only. HoldAnimProcedure resets through this: on the same tick
	 * HoldnothingProcedure sets the older version's weapon flags and resets WeaponMode, so if each
	 * cleared the other's fields they would undo each other on every tick.
	 */
	public static void executeKeepingWeaponFlags(Entity entity) {
		execute(null, entity, false);
	}

	/**
	 * Each field is looked up and synced on its own, except the weapon flags of the older version,
	 * which share one sync, so one call sends nine syncs (eight when weaponFlags is false). An entity
	 * without the capability is left untouched.
	 */
	private static void execute(@Nullable Event event, Entity entity, boolean weaponFlags) {
		if (entity == null)
			return;
		{
			// Each value sits in its own block because a lambda may only capture an effectively
			// final local. The blocks also let the name _setval be reused.
			String _setval = "";
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WeaponMode = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.longweapons = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpecialAttackReady = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.idle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Critic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dashing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UseItem = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (weaponFlags) {
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword = _setval;
				capability.longsword = _setval;
				capability.Twinblades = _setval;
				capability.hammer = _setval;
				capability.SpearT = _setval;
				capability.blocking = _setval;
				// The older version's attack timer too: AttackProcedure counts it only while hit is set,
				// so a reset that clears hit mid-attack would leave it part-counted for the next attack.
				capability.tick = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
