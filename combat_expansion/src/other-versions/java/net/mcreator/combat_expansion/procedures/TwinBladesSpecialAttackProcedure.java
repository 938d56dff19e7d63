/*
 * Performs a dash with the held item. It flags a special attack, adds a DASHING effect, plays the
 * attacktwb animation on the calling side or broadcasts it from the server, and pushes the entity
 * along its look direction. For a player it runs only while the value read from m_36335_() for the
 * held item, multiplied by 100, is below 1. The test counter in the player capability counts
 * dashes. The item's DASH_ATTACK level decides after how many dashes 100 is passed to m_41524_ on
 * that same object and test goes back to 0; the earlier dashes in a cycle pass 10 instead.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.init.CombatExpansionModEnchantments;
import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * An item with a DASH_ATTACK level outside 1 to 3 matches no branch. For such an item test keeps
 * counting up and this method passes nothing to m_41524_, though the dash itself still happens.
 */
public class TwinBladesSpecialAttackProcedure {
	/**
	 * Dash attack for the held item. It sets SpecialAttack, applies DASHING for 20 ticks, plays
	 * "attacktwb" and counts dashes in test. Each DASH_ATTACK level sets its own value on the held
	 * item.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Player gives 0 here and always passes the below-1 check.
		if ((entity instanceof Player _plrCldRem1 ? _plrCldRem1.m_36335_().m_41521_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) < 1) {
			{
				// Setting SpecialAttack starts SpecialAttacksProcedure's per-tick count. After ten
				// counted ticks, that procedure clears this flag and then the weapon flags through
				// ResetWeaponFlagsProcedure.
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// DASHING is added only where m_5776_() is false: 20 ticks at amplifier 0, with
			// ambient and visible both off. The m_21011_ call above runs on both sides, for any
			// LivingEntity.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.DASHING.get(), 20, 0, false, false));
			{
				// Exactly one of this block and the broadcast block runs, because they test the
				// same flag with opposite signs.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
						if (animation != null) {
							// This direct call replaces any running animation, just as the
							// broadcast's override true does through setAnimationClientside.
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "attacktwb"))));
						}
					}
				}
			}
			{
				// Send the animation to every connected client
				if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
					// Each message carries override true and the entity's id. handleData on each
					// client resolves that id in its own level, so the dash animation also shows
					// to other players.
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							// Connections are filtered by m_129537_ and m_129536_ before sending,
							// and the list is walked while holding its monitor.
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("attacktwb"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// test is raised before the level branches, so each branch sees a count that
				// includes this dash.
				double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).test + 1;
				// If the capability is absent this write is skipped and the branches below read a
				// fresh PlayerVariables, so the stored test never advances.
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.test = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Level 1 needs test to be at least 1, which it always is here. It sets 100 and resets
			// test, so every dash starts a new cycle. Each level's last step also takes a count left
			// above it by a blade of another level.
			if ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(CombatExpansionModEnchantments.DASH_ATTACK.get()) == 1)
					&& ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test >= 1)) {
				{
					// Stores test unchanged, so its only effect is one more sync.
					double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CombatExpansionModVariables.PlayerVariables())).test + 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.test = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Level 1 passes 100 on every dash. Example: test goes from 0 to 1 on this dash,
				// 100 is passed, and test returns to 0, so the next dash repeats the same step.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				{
					double _setval = 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.test = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(CombatExpansionModEnchantments.DASH_ATTACK.get()) == 2) {
				// Level 2 allows two dashes per cycle. Example: starting from test 0, the first
				// dash makes test 1 and passes 10. The second dash makes test 2, passes 100 and
				// resets test to 0.
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test == 1) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
				} else {
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test >= 2) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
						{
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.test = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel(CombatExpansionModEnchantments.DASH_ATTACK.get()) == 3) {
				// Level 3 allows three dashes per cycle. At test 1 and test 2 each dash passes 10,
				// and the third dash (test 3) passes 100 and resets test to 0.
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test == 1) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
				} else {
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test == 2) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
					} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).test >= 3) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
						{
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.test = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Dash forward along the look direction
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_), 0.1, (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_)));
		}
	}
}
