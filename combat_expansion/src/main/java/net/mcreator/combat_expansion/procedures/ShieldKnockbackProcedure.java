/*
 * Pushes a melee attacker back when a shield block happens, unless the blocker's item in use
 * carries the forge:arm_shields tag. onShieldBlock filters the event and isMeleeAttack checks the
 * direct damage entity. applyKnockback then adds a horizontal push to the attacker's current
 * motion.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber()
public class ShieldKnockbackProcedure {

    /**
     * Base push length, which applyKnockback scales by one minus the attacker's f_22278_ value.
     */
    private static final double KNOCKBACK_STRENGTH = 1.0;
    private static final TagKey<Item> ARM_SHIELDS_TAG = ItemTags.create(new ResourceLocation("forge", "arm_shields"));

    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event) {
        LivingEntity blocker = event.getEntity();
        if (blocker == null) {
            return;
        }
        // The item being used is what gets tested, so a tagged item returns here and no push is
        // applied.
        ItemStack shield = blocker.m_21211_();
        if (shield.m_204117_(ARM_SHIELDS_TAG)) {
            return;
        }
        DamageSource source = event.getDamageSource();
        if (isMeleeAttack(source)) {
            // The melee test reads m_7640_, but the push target comes from m_7639_. Both must be
            // living entities for a push to happen.
            LivingEntity sourceEntity = source.m_7639_() instanceof LivingEntity ? (LivingEntity) source.m_7639_() : null;
            if (sourceEntity != null) {
                applyKnockback(sourceEntity, blocker, KNOCKBACK_STRENGTH);
            }
        }
    }

    private static boolean isMeleeAttack(DamageSource source) {
        Entity directEntity = source.m_7640_();
        return directEntity instanceof LivingEntity && !(directEntity instanceof Projectile);
    }

    private static void applyKnockback(LivingEntity target, LivingEntity blocker, double strength) {
        // With the attribute at 0 the push is 1.0, at 0.4 it is 0.6, and at 1 it is 0. A value
        // above 1 makes the factor negative and pulls the attacker toward the blocker.
        double finalStrength = strength * (1 - target.m_21133_(Attributes.f_22278_));
        // Y is set to 0 before normalizing, so the push is purely horizontal, points from blocker
        // to attacker, and has length finalStrength.
        Vec3 knockback = new Vec3(target.m_20185_() - blocker.m_20185_(), 0, target.m_20189_() - blocker.m_20189_()).m_82541_().m_82490_(finalStrength);
        // The push is added to the existing motion rather than replacing it.
        target.m_20256_(target.m_20184_().m_82549_(knockback));
    }
}
