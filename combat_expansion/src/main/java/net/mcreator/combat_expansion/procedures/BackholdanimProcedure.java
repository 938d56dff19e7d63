/*
 * Runs at the END phase of every player tick and works on the player-variables capability, with
 * syncPlayerVariables after each write. When SpecialAttackReady is false, the weapon mode is
 * twinblades, warhammer or halbert, f_20911_ is true and f_20913_ is 0, it sets hit, picks an
 * animation name for the mode and plays it. It plays the second name and clears swordhit once
 * swordhit has reached 2. Separately, whenever f_20913_ is at least 5, ResetCapabilitiesProcedure
 * runs and tick is zeroed. The public overload takes the same path with no event.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

/**
 * Plays an attack animation for three weapon modes on both logical sides and tracks swordhit.
 */
@Mod.EventBusSubscriber
public class BackholdanimProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Tick events fire in both START and END phases; filtering to END keeps this to one run
		// per tick on each side.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean IsValidInstance = false;
		String GetAnimationName = "";
		String AnimationName2 = "";
		double maxtick = 0;
		// Without the capability, reads come from a fresh default instance and the ifPresent
		// writes below do nothing. The sword, katana and longsword modes are left to
		// AttackAnimationsProcedure, whose swordhit combo this would replay over on the same tick.
		IsValidInstance = ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
				.equals("twinblades")
				|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
						.equals("warhammer")
				|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
						.equals("halbert"));
		// All four conditions must hold together; once f_20913_ has moved past 0, the block is
		// skipped even while f_20911_ stays true.
		if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
				&& IsValidInstance && (entity instanceof LivingEntity _livEnt ? _livEnt.f_20911_ : false)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.f_20913_ : 0) == 0) {
			{
				// Setting hit here pairs with the reset further down, which clears it again once
				// f_20913_ reaches 5.
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
					.equals("sword")) {
				GetAnimationName = "atk";
				AnimationName2 = "atk2";
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
					.equals("katana")
					|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
							.equals("longsword")) {
				GetAnimationName = "atklg";
				AnimationName2 = "atklg2";
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
					.equals("halbert")) {
				// For halbert, warhammer and twinblades, both names are the same, so the swordhit
				// split below only decides whether swordhit gets cleared, not which animation
				// plays.
				GetAnimationName = "atkh";
				AnimationName2 = "atkh";
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
					.equals("warhammer")) {
				GetAnimationName = "atkh";
				AnimationName2 = "atkh";
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode
					.equals("twinblades")) {
				GetAnimationName = "attacktwb";
				AnimationName2 = "attacktwb";
			}
			// Worked through: with swordhit at 2 or more, AnimationName2 plays and swordhit is set
			// to 0; with 0 or 1, GetAnimationName plays and swordhit is left alone. Nothing in
			// this file raises swordhit, and a value strictly between 1 and 2 matches neither
			// branch, so nothing plays.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2) {
				// When world.m_5776_() is true, the animation is applied directly to this player.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, AnimationName2, true);
				// On a ServerLevel the animation is broadcast instead: the connection list is
				// walked while holding its lock, and each connection with m_129537_() false and
				// m_129536_() true gets a message carrying the animation name, this entity's
				// m_19879_() and true.
				if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection networkManager = iterator.next();
							if (!networkManager.m_129537_() && networkManager.m_129536_()) {
								CombatExpansionMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_(AnimationName2), entity.m_19879_(), true),
										networkManager, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// Clearing swordhit after the second animation means the next qualifying tick
					// starts from the first animation again.
					double _setval = 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.swordhit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit <= 1) {
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, GetAnimationName, true);
				if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection networkManager = iterator.next();
							if (!networkManager.m_129537_() && networkManager.m_129536_()) {
								CombatExpansionMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_(GetAnimationName), entity.m_19879_(), true),
										networkManager, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// This check sits outside the attack block, so it runs regardless of weapon mode or
		// SpecialAttackReady, and the reset repeats on each tick that f_20913_ stays at 5 or more.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.f_20913_ : 0) >= 5) {
			ResetCapabilitiesProcedure.execute(entity);
			{
				// The reset clears hit, which stops AttackProcedure's attack timer; tick is zeroed
				// with it so the next attack is not counted from where this one stopped.
				double _setval = 0;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
