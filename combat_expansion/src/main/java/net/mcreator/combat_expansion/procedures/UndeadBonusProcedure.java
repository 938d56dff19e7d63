/*
 * Reacts to each LivingHurtEvent where the hurt entity's m_6336_ is MobType.f_21641_ by giving
 * effects to the attacker, taken from the damage source's m_7639_. If the hurt entity's m_21207_
 * is positive, the attacker gets f_19613_ at amplifier 1. The effect lasts 20 ticks for each
 * silverium armour piece the hurt entity wears, and is given only when that attacker's level is
 * not client-side. A separate grant depends on the attacker's main-hand item.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UndeadBonusProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        if (event != null && event.getEntity() != null) {
            // When the source yields no entity, execute returns at its null check.
            execute(event, event.getEntity(), event.getSource().m_7639_());
        }
    }

    public static void execute(Entity entity, Entity sourceentity) {
        // Other code can call this entry with no event; both paths share the private method.
        execute(null, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        double armorslots = 0;
        boolean validinstance = false;
        if (entity instanceof LivingEntity _livEnt49 && _livEnt49.m_6336_() == MobType.f_21641_) {
            // Multiplying by 4 keeps the sign, so this only tests that m_21207_ is positive.
            if (4 * (entity instanceof LivingEntity _entity ? _entity.m_21207_() : 0) > 0) {
                // The count restarts on each call and ends between 0 and 4, one for each slot
                // whose item matches.
                armorslots = 0;
                // Each slot is compared to one exact item, so a silverium piece in the wrong slot
                // does not count.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.SILVERIUM_HELMET_HELMET.get()) {
                    armorslots = armorslots + 1;
                }
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.SILVERIUM_CHESTPLATE_CHESTPLATE.get()) {
                    armorslots = armorslots + 1;
                }
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.SILVERIUM_LEGGINGS_LEGGINGS.get()) {
                    armorslots = armorslots + 1;
                }
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.SILVERIUM_BOOTS_BOOTS.get()) {
                    armorslots = armorslots + 1;
                }
                // For example, a matching helmet and boots give armorslots 2, so f_19613_ lasts 40
                // ticks at amplifier 1. With no match, nothing is given.
                if (armorslots > 0) {
                    if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        // The effect goes on the attacker, not on the hurt entity that wears the
                        // armour.
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) (20 * armorslots), 1));
                    }
                    // Runs outside the server-side check, so it logs on both sides whenever at
                    // least one piece matches.
                    CombatExpansionMod.LOGGER.info("testing");
                }
            }
            // This grant does not depend on the armour count. A main-hand item in the
            // silveriumtools tag gives the attacker f_19605_ for 25 at amplifier 1, one heal at
            // that amplifier's interval of 25. Both grants happen only when the attacker's level is
            // server-side.
            if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:silveriumtools"))) && sourceentity instanceof LivingEntity _entity
                    && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1));
        }
    }
}
