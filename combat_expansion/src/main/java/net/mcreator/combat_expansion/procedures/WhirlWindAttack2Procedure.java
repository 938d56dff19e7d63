/*
 * Performs a whirlwind spin for sourceentity centred on x,y,z. It flags the attacker's capability,
 * pushes the attacker, plays the swrodspinattack sound and the whirlwind animation, then hurts the
 * living entities in a box around the centre. Damage is 1.5 times the attacker's
 * Attributes.f_22281_ value plus 0.25 per level of f_44977_ on the main-hand stack; a nonzero
 * f_44981_ level also calls m_20254_(2) on each target. The main-hand item then gets a cooldown of
 * 100. A task queued through CombatExpansionMod.queueServerWork(10, …) resets UseItem and runs
 * ResetCapabilitiesProcedure.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class WhirlWindAttack2Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        double Radius = 0;
        ItemStack mainhandweapon = ItemStack.f_41583_;
        {
            boolean _setval = true;
            // dashing is set true here. The delayed task clears only UseItem. hit is set too, the
            // latch of the attack handlers, so none of them plays its attack over the spin.
            sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.dashing = _setval;
                capability.hit = _setval;
                // The sync runs after both fields are set, so one sync carries them.
                capability.syncPlayerVariables(sourceentity);
            });
        }
        // The attacker's f_19802_ is set to 10 before any target is hit.
        sourceentity.f_19802_ = 10;
        // The main-hand stack is read once here. The enchantment levels and the cooldown item
        // below all come from this one value, not from what is held later.
        mainhandweapon = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
        // Lunge forward along the look direction unless riding something
        {
            Entity _shootFrom = sourceentity;
            if (!_shootFrom.m_20159_()) {
                // The vertical motion is replaced by a fixed 0.15, while m_20154_'s x and z are
                // added to the current motion. For example, motion (0.2, -0.5, 0) with m_20154_
                // (0.6, -0.3, 0.8) gives (0.8, 0.15, 0.8).
                _shootFrom.m_20256_(new Vec3(_shootFrom.m_20184_().m_7096_() + _shootFrom.m_20154_().f_82479_, 0.15, _shootFrom.m_20184_().m_7094_() + _shootFrom.m_20154_().f_82481_));
                // Five particles are sent only on a ServerLevel and only when the attacker is not
                // riding.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 1, 1, 1, 1);
            }
        }
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swrodspinattack")), SoundSource.PLAYERS, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swrodspinattack")), SoundSource.PLAYERS, 1, 1, false);
            }
        }
        // These particles are drawn at entity, the target passed in, not at the attacker.
        AttackparticlesProcedure.execute(world, entity);
        // sourceentity is cast to Player unchecked on the client, so a non-player throws there.
        if (world.m_5776_())
            SetupAnimationsProcedure.setAnimationClientside((Player) sourceentity, "whirlwind", true);
        // The message carries the attacker's m_19879_, so each client animates the attacker rather
        // than entity.
        if (!world.m_5776_() && sourceentity instanceof Player && world instanceof ServerLevel) {
            synchronized (((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
                for (Connection networkManager : ((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
                    if (!networkManager.m_129537_() && networkManager.m_129536_()) {
                        CombatExpansionMod.PACKET_HANDLER.sendTo(
                                new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("whirlwind"), sourceentity.m_19879_(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
        }
        {
            final Vec3 center = new Vec3(x, y, z);
            // The zero-size box grown by 3 each way spans 6 units per axis, centred on x,y,z. Hits
            // land nearest first.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
            // Each candidate is checked on its own, with one m_6469_ call per match and no limit
            // on the number of targets.
            for (Entity entityiterator : _entfound) {
                // Excludes the attacker, its m_20202_, animals tamed by it and any entity that is
                // not a LivingEntity.
                if ((entityiterator != sourceentity && entityiterator != sourceentity.m_20202_() && !(entityiterator instanceof TamableAnimal _tamIsTamedBy0 && sourceentity instanceof LivingEntity _livEnt1 && _tamIsTamedBy0.m_21830_(_livEnt1))) && entityiterator instanceof LivingEntity) {
                    // All targets get the same amount because every term comes from the same stack
                    // and attribute. For example, an attribute value of 6 and f_44977_ level 2
                    // give 6 × 1.5 + 0.25 × 2 = 9.5.
                    if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, mainhandweapon) != 0) {
                        entityiterator.m_20254_(2);
                        // Unlike the twinblades strike, this DamageSource names sourceentity as
                        // the attacker.
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity),
                                (float) ((((sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt12.m_21051_(Attributes.f_22281_).m_22135_() : 0) * 1.5
                                        + 0.25 * mainhandweapon.getEnchantmentLevel(Enchantments.f_44977_))));
                    } else {
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity),
                                (float) ((((sourceentity instanceof LivingEntity _livEnt19 && _livEnt19.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt19.m_21051_(Attributes.f_22281_).m_22135_() : 0) * 1.5
                                        + 0.25 * mainhandweapon.getEnchantmentLevel(Enchantments.f_44977_))));
                    }
                }
            }
        }
        // The cooldown goes on the stored stack's item after all hits. Attackers that are not
        // players get none.
        if (sourceentity instanceof Player _player)
            _player.m_36335_().m_41524_((mainhandweapon).m_41720_(), 100);
        // The queued task captures both entities. It clears UseItem on sourceentity but runs
        // ResetCapabilitiesProcedure on entity, the target passed in.
        CombatExpansionMod.queueServerWork(10, () -> {
            {
                double _setval = 0;
                // ifPresent skips an attacker without the capability, so UseItem is only cleared
                // where the capability exists.
                sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.UseItem = _setval;
                    capability.syncPlayerVariables(sourceentity);
                });
            }
            ResetCapabilitiesProcedure.execute(entity);
        });
    }
}
