/*
 * Intercepts attacks on a living entity that is using an arm shield in the off hand, and replaces
 * normal damage with block or parry handling. execute needs a causing entity in front of the
 * holder. Projectile hits are cancelled with a block sound. Melee hits push the attacker back,
 * then take the parry or heavy-block branch depending on m_21252_. Both melee branches cancel the
 * event, wear the shield, set a cooldown for players and end the item use.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ArmShieldUsingProcedure {
    private static final double BASE_KNOCKBACK_STRENGTH = 0.5;
    private static final int SHIELD_DISABLE_DURATION_AXE = 60;
    private static final int SHIELD_DISABLE_DURATION_HIGH_DAMAGE = 20;
    private static final int PARRY_TIME_LIMIT = 7; // ticks
    private static final int COOLDOWN_TIME = 5; // ticks of shield cooldown after a parry
    /**
     * Items must carry this tag both to count as an arm shield and to lose durability in
     * applyDamageToShield.
     */
    private static final ResourceLocation ARM_SHIELDS_TAG = new ResourceLocation("forge:arm_shields");
    private static final ResourceLocation SOUND_BLOCK = new ResourceLocation("combat_expansion:swordblock");
    private static final ResourceLocation SOUND_PARRY = new ResourceLocation("combat_expansion:longweaponparry");

    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() instanceof LivingEntity) {
            LivingEntity player = event.getEntity();
            // The causing entity may be null, in which case execute returns after the shield check
            // without touching the event.
            execute(event, player, event.getSource().m_7639_());
        }
    }

    private static void execute(LivingAttackEvent event, LivingEntity player, Entity attacker) {
        if (player == null || !isUsingArmShield(player)) {
            return;
        }

        DamageSource damageSource = event.getSource();

        // Projectiles are blocked only when their causing entity is known and in front, even
        // though the projectile check uses the direct entity.
        if (attacker != null && isAttackFromFront(player, attacker)) {
            if (isProjectileAttack(damageSource)) {
                handleProjectileBlock(event, player);
            } else if (isMeleeAttack(damageSource) && attacker instanceof LivingEntity) {
                LivingEntity livingAttacker = (LivingEntity) attacker;
                // The float amount is truncated, so 7.9 becomes 7 for reflection and shield wear.
                handleMeleeAttack(player, livingAttacker, (int) event.getAmount(), event);
            }
        }
    }

    private static boolean isUsingArmShield(LivingEntity entity) {
        ItemStack offHandItem = entity.m_21206_();
        return entity.m_6117_() &&
                entity.m_7655_() == InteractionHand.OFF_HAND &&
                offHandItem.m_204117_(ItemTags.create(ARM_SHIELDS_TAG));
    }

    private static boolean isProjectileAttack(DamageSource source) {
        Entity directEntity = source.m_7640_();
        return directEntity instanceof Projectile;
    }

    private static boolean isMeleeAttack(DamageSource source) {
        return source.m_7639_() instanceof LivingEntity && !source.m_276093_(DamageTypes.f_268565_);
    }

    private static void handleProjectileBlock(LivingAttackEvent event, LivingEntity player) {
        event.setCanceled(true);
        playSound(player, SOUND_BLOCK);
    }

    private static void handleMeleeAttack(LivingEntity player, LivingEntity attacker, int originalDamage, LivingAttackEvent event) {
        // Runs before either branch, pushing the attacker away from the holder.
        applyKnockback(attacker, player, BASE_KNOCKBACK_STRENGTH);

        // A value of m_21252_ up to 7 takes the parry branch; 8 or more takes the heavy block.
        if (player.m_21252_() <= PARRY_TIME_LIMIT) {
            reflectDamageToAttacker(player, attacker, originalDamage);
            playSound(player, SOUND_PARRY);
            disableShield(player, COOLDOWN_TIME);
            applyDamageToShield(player, originalDamage);
            event.setCanceled(true);
        } else {
            handleHeavyAttack(player, attacker, originalDamage, event);
            event.setCanceled(true);
        }

        stopUsingItem(player);
    }

    private static void handleHeavyAttack(LivingEntity player, LivingEntity attacker, int damage, LivingAttackEvent event) {
        // Integer division rounds odd amounts down, so 7 becomes 3.
        if (event.getSource().m_276093_(DamageTypes.f_268565_)) {
            damage /= 2;
        }
        disableShield(player, SHIELD_DISABLE_DURATION_HIGH_DAMAGE);
        applyDamageToShield(player, damage);
        playSound(player, SOUND_BLOCK);
    }

    private static void stopUsingItem(LivingEntity player) {
        if (player.m_7655_() == InteractionHand.OFF_HAND) {
            player.m_5810_();
            LevelAccessor world = player.m_9236_();
            ItemStack offHandItem = player.m_21206_();
            BlokingstopanimProcedure.execute(world, player, offHandItem);
        }
    }

    private static void applyDamageToShield(LivingEntity player, final int damageAmount) {
        ItemStack offHandItem = player.m_21206_();
        // Only a tagged off-hand stack loses durability; the callback passed to m_41622_ calls
        // m_21190_ with OFF_HAND on the entity.
        if (offHandItem.m_204117_(ItemTags.create(ARM_SHIELDS_TAG))) {
            offHandItem.m_41622_(damageAmount, player, entity -> entity.m_21190_(InteractionHand.OFF_HAND));
        }
    }

    private static void reflectDamageToAttacker(LivingEntity player, LivingEntity attacker, final int damage) {
        int parryLevel = player.m_21211_().getEnchantmentLevel(CombatExpansionModEnchantments.PARRY.get());
        // Reflects 5% of the hit plus 5% per Parry level. For 10 damage at level 2 that is 10 ×
        // 0.15 = 1.5, and level 0 still gives 0.5. The source comes from the holder via
        // m_269291_().m_269104_.
        attacker.m_6469_(player.m_269291_().m_269104_(player, null), (float)(damage * (0.05 + 0.05 * parryLevel)));
    }

    private static boolean isAttackFromFront(LivingEntity player, Entity attacker) {
        Vec3 playerLook = player.m_20154_();
        Vec3 attackerDirection = attacker.m_20182_().m_82546_(player.m_20182_());
        // The dot product is positive only when the attacker lies within 90 degrees of the look
        // direction; an attacker exactly to the side gives 0 and is not treated as in front.
        return playerLook.m_82526_(attackerDirection) > 0;
    }

    private static void disableShield(LivingEntity player, int ticks) {
        if (player instanceof Player) {
            Player playerEntity = (Player) player;
            playerEntity.m_36335_().m_41524_(player.m_21206_().m_41720_(), ticks);
        }
    }

    private static void applyKnockback(LivingEntity target, Entity source, double strength) {
        // Scaled by one minus the attribute f_22278_: a value of 0.25 gives 0.5 × 0.75 = 0.375,
        // and a value of 1 gives no push.
        double adjustedStrength = strength * (1.0 - target.m_21133_(Attributes.f_22278_));
        double distance = target.m_20270_(source);
        // The offset from source to target is divided by distance, so the added velocity has
        // length adjustedStrength when distance equals that offset's length.
        Vec3 knockback = new Vec3(
                target.m_20185_() - source.m_20185_(),
                target.m_20186_() - source.m_20186_(),
                target.m_20189_() - source.m_20189_()
        ).m_82490_(adjustedStrength / distance);
        target.m_20256_(target.m_20184_().m_82549_(knockback));
    }

    private static void playSound(LivingEntity player, ResourceLocation sound) {
        player.m_9236_().m_5594_(null, player.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
