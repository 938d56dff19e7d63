/*
 * Resolves a block by a player, given the damage source, the attacker and the blocked amount; nine
 * listed damage types are ignored outright. Three exclusive cases are tried in order: an
 * m_21206_() stack tagged forge:armshields with a forge:longswords m_21205_() stack; an m_21206_()
 * ShieldItem that is not an armshield; and an m_21205_() ShieldItem. With the capability's parry
 * flag set, the attacker takes a fraction of the blocked amount and gets two 10-tick effects. In
 * the armshield case without parry, the blocking player is hurt instead.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IronArmShieldQuandoClicadoComOBotaoDireitoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity, double blockedamount) {
		// All three of damagesource, entity and sourceentity are used below, so a null in any of
		// them ends the call with no effect.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Only players continue, and only when the source matches none of the nine listed types;
		// any other type reaches the shield checks.
		if (entity instanceof Player && !damagesource.m_276093_(DamageTypes.f_268684_) && !damagesource.m_276093_(DamageTypes.f_268428_) && !damagesource.m_276093_(DamageTypes.f_268530_)
				&& !damagesource.m_276093_(DamageTypes.f_268450_) && !damagesource.m_276093_(DamageTypes.f_268641_) && !damagesource.m_276093_(DamageTypes.f_268739_)
				&& !damagesource.m_276093_(DamageTypes.f_268556_) && !damagesource.m_276093_(DamageTypes.f_268534_) && !damagesource.m_276093_(DamageTypes.f_268679_)) {
			// Once the m_21206_() stack carries the armshield tag, the ShieldItem branches below
			// are never tried, even if the longsword check then fails.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:armshields")))) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))) {
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).parry) {
						// Plays the swordblock sound through m_5594_ with a null first argument
						// when m_5776_() is false, and through m_7785_ at the raw coordinates
						// otherwise.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swordblock")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swordblock")), SoundSource.PLAYERS, 1, 1,
										false);
							}
						}
						// The attacker takes a tenth of the blocked amount, with entity as the
						// source; for example, 8.0 blocked becomes 0.8.
						sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (blockedamount * 0.1));
						// Both effects last 10 ticks and are applied only when the attacker's
						// m_9236_() reports m_5776_() false; here f_19613_ uses amplifier 1,
						// against 3 in the ShieldItem branches.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, true));
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 1, false, true));
					} else {
						// Without parry, the blocking player takes a tenth of the blocked amount,
						// with sourceentity as the source; for example, 5.0 blocked costs 0.5.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), sourceentity), (float) (blockedamount * 0.1));
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:armshields")))) {
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).parry) {
					// The ShieldItem parry sends back three tenths, so 10.0 blocked deals 3.0, and
					// plays no sound; without parry this branch does nothing.
					sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (blockedamount * 0.3));
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, true));
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 3, false, true));
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:armshields")))
							&& (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).parry)) {
				// Same 0.3 factor and effects as the off-hand ShieldItem parry above.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (blockedamount * 0.3));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, true));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 3, false, true));
			}
		}
	}
}
