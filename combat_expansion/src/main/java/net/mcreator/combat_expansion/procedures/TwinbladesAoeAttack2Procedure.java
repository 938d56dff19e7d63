/*
 * Runs a twinblades area strike from sourceentity onto entity, but only when the world variable
 * bettercombat is false and the attacker's WeaponMode is "twinblades". Particles and
 * TwinbladesattackProcedure run on every call that gets this far. The sound, the cooldowns and the
 * damage wait until the attacker's main-hand cooldown check passes. The damage equals the
 * attacker's Attributes.f_22281_ value, or 0 for an entity without that attribute.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TwinbladesAoeAttack2Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // An attacker without the capability is judged by a new default PlayerVariables rather
        // than being rejected here.
        if (CombatExpansionModVariables.WorldVariables.get(world).bettercombat == false && (sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("twinblades")) {
            AoeparticlesProcedure.execute(world, sourceentity);
            // The target entity, not the attacker, is passed on, so the hit flag and the attacktwb
            // animation are applied to entity.
            TwinbladesattackProcedure.execute(world, entity);
            // This off-hand m_21011_ call runs before the cooldown test and runs again inside it.
            // The test passes when m_41521_ times 100 is under 1: 0.005 gives 0.5 and passes,
            // while 0.02 gives 2 and blocks. Non-players read as 0 and always pass, but they get
            // no cooldown set.
            if (sourceentity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.OFF_HAND, true);
            // Only strike while the main-hand item's cooldown is (nearly) over
            if ((sourceentity instanceof Player _plrCldCheck2 ? _plrCldCheck2.m_36335_().m_41521_((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) < 1) {
                // A strike starts the cooldown: both held items get the same value, 30, main hand
                // first.
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
                // When the off-hand holds the same item type as the main hand, this call sets the
                // same cooldown entry again.
                if (sourceentity instanceof Player _player)
                    _player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_21011_(InteractionHand.OFF_HAND, true);
                // The m_5776_ test picks m_5594_ with a null player or m_7785_ at x,y,z. Both play
                // the sweep sound with volume and pitch 1.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1, false);
                    }
                }
                // Both branches deal the same amount, and a nonzero f_44981_ level on the
                // main-hand item only adds m_20254_(2) on entity. For example, an attribute value
                // of 7 deals 7 either way.
                if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_) != 0) {
                    entity.m_20254_(2);
                    // Unlike the whirlwind spin, this DamageSource is built without sourceentity,
                    // so it names no attacker.
                    entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
                            (float) ((sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt12.m_21051_(Attributes.f_22281_).m_22135_() : 0));
                } else {
                    entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
                            (float) ((sourceentity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt16.m_21051_(Attributes.f_22281_).m_22135_() : 0));
                }
            }
        }
    }
}
