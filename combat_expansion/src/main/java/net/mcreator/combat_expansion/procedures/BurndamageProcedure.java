/*
 * On every LivingHurtEvent, this applies m_20254_ effects between the hurt entity and the entity
 * from the damage source's m_7639_. First it counts how many of the four worn slots hold the
 * matching Ignithium armor piece, and it calls m_20254_ on the attacker with that count. Then, if
 * the attacker's m_21205_ item carries the combat_expansion:ignithiumtools tag, it calls
 * m_20254_(2) on the hurt entity. If that item is also enchanted with Enchantments.f_44981_, a
 * second call passes twice the enchantment level.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BurndamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Returns early when either entity is null, so damage without a source entity has no
		// effect here.
		if (entity == null || sourceentity == null)
			return;
		double armorslots = 0;
		boolean validinstance = false;
		// Multiplying by 4 does not change the sign, so this only requires a positive m_21207_; a
		// non-living entity gives 0 and skips the armor check.
		if ((4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21207_() : 0)) > 0) {
			armorslots = 0;
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.IGNITHIUM_HELMET_HELMET.get()) {
				armorslots = armorslots + 1;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.IGNITHIUM_CHESTPLATE_CHESTPLATE.get()) {
				armorslots = armorslots + 1;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.IGNITHIUM_LEGGINGS_LEGGINGS.get()) {
				armorslots = armorslots + 1;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CombatExpansionModItems.IGNITHIUM_BOOTS_BOOTS.get()) {
				armorslots = armorslots + 1;
			}
			if (armorslots > 0) {
				// For example, with an Ignithium helmet and boots the count is 2, and the attacker
				// gets m_20254_(2); a full set gives 4.
				sourceentity.m_20254_((int) (1 * armorslots));
			}
		}
		if ((sourceentity instanceof LivingEntity _entGetHeldItem ? _entGetHeldItem.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:ignithiumtools")))) {
			entity.m_20254_(2);
			// This runs after the m_20254_(2) call, so at enchantment level 3 the second call
			// passes 6 to the same entity.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				entity.m_20254_(
						(int) ((2) * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_)));
			}
		}
	}
}
