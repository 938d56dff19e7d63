/*
 * Checks the mod's enchantments and its mob effects. It covers what Berserker grants on a kill and
 * which items each enchantment accepts or refuses. It also covers when Bleeding deals damage and
 * shows blood on the client, and how the Attacking and Dashing effects set and clear player
 * variables. Each test uses a fresh TestHost and advances time with server ticks, then reads the
 * server player or its client copy.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModEnchantments.*;
import static net.mcreator.combat_expansion.init.CombatExpansionModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.combat_expansion.client.particle.BloodParticle;
import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;

class EffectsTest {
	@Test
	void berserkerKillGivesHasteAndStrengthOfItsLevel() {
		TestHost host = new TestHost();
		ItemStack axe = new ItemStack(IRON_BATTLE_AXE.get());
		// At level 3 the kill grants the durations and amplifier asserted below.
		axe.enchant(BERSERKER.get(), 3);
		host.player.m_8061_(EquipmentSlot.MAINHAND, axe);
		Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 0);
		// At 1 health, one hit kills the zombie, which is what triggers Berserker.
		zombie.setHealth(1);
		// Twenty ticks let the attack cooldown recover before the hit.
		host.server.tick(20);
		host.player.attack(zombie);
		assertEquals(180, host.player.getEffect(MobEffects.f_19598_).getDuration());
		assertEquals(120, host.player.getEffect(MobEffects.f_19600_).getDuration());
		assertEquals(1, host.player.getEffect(MobEffects.f_19600_).getAmplifier());
	}

	@Test
	void enchantmentsTakeTheItemsTheirCategoryNamesAndRefuseWhatTheyExclude() {
		new TestHost();
		// Maps each enchantment to one item it must accept. Every enchantment must also refuse the
		// copper hoe.
		Map<RegistryObject<Enchantment>, RegistryObject<Item>> takes = Map.of(BERSERKER, IRON_BATTLE_AXE, ANARCHY, IRON_BATTLE_AXE, CLEAVING, IRON_BATTLE_AXE, PHOTOPHOBIA, COPPER_SWORD,
				WIND_DASH, COPPER_SWORD, PARRY, IRON_ARM_SHIELD, RUSH, DRIPSTONE_SHIELD, WHIRL_WIND, DIAMOND_GREATSWORD, KNOCK_UP, IRON_WAR_HAMMER);
		takes.forEach((enchantment, item) -> {
			assertTrue(enchantment.get().canEnchant(new ItemStack(item.get())), enchantment.getId().toString());
			assertFalse(enchantment.get().canEnchant(new ItemStack(COPPER_HOE.get())), enchantment.getId().toString());
		});
		// Cleaving excludes Anarchy and one vanilla enchantment but combines with Berserker.
		assertFalse(CLEAVING.get().isCompatibleWith(ANARCHY.get()));
		assertFalse(CLEAVING.get().isCompatibleWith(Enchantments.f_44977_));
		assertTrue(CLEAVING.get().isCompatibleWith(BERSERKER.get()));
	}

	@Test
	void bleedingHurtsOnTheTicksOfItsAmplifierAndShowsBlood() {
		TestHost host = new TestHost();
		Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 0);
		// Bleeding lasts 50 ticks at amplifier 1.
		zombie.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.BLEEDING.get(), 50, 1));
		// The first tick already deals 1 damage: 20 becomes 19.
		host.server.tick();
		assertEquals(19, zombie.getHealth());
		// The next 24 ticks deal nothing. The second damage comes on the 26th tick, so hits fall
		// 25 ticks apart at this amplifier.
		host.server.tick(24);
		assertEquals(19, zombie.getHealth());
		host.server.tick();
		assertEquals(18, zombie.getHealth());
		// The client holds 26 blood particles after 26 ticks, each created as a BloodParticle by
		// the mod's provider.
		assertEquals(26, host.server.getClient().f_91073_.particles.stream().filter(p -> p.type() == CombatExpansionModParticleTypes.BLOOD.get() && p.particle() instanceof BloodParticle).count(), "made on the client by the blood provider");
	}

	@Test
	void attackingAndDashingSetAndClearThePlayersVariables() {
		TestHost host = new TestHost();
		TestHost.vars(host.player).sword = true;
		// Applying Attacking for 8 ticks sets hit on the client immediately.
		host.player.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.ATTACKING.get(), 8, 0, false, false));
		assertTrue(TestHost.vars(host.client).hit);
		// Once the 8 ticks run out, hit and sword are cleared on the client, and sword is cleared
		// on the server as well.
		host.server.tick(8);
		assertFalse(TestHost.vars(host.client).hit || TestHost.vars(host.client).sword || TestHost.vars(host.player).sword);
		TestHost.vars(host.player).SpecialAttack = true;
		host.player.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.DASHING.get(), 5, 0, false, false));
		// SpecialAttack survives four of Dashing's five ticks and is cleared on the client when
		// the effect ends on the fifth.
		host.server.tick(4);
		assertTrue(TestHost.vars(host.player).SpecialAttack);
		host.server.tick();
		assertFalse(TestHost.vars(host.client).SpecialAttack);
	}
}
