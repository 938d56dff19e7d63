/*
 * Checks thrown spears. Using a spear and releasing it throws one projectile along the player's
 * look direction and costs the spear one durability point, but only when not sneaking. An
 * ignithium spear also sets the mob it hits on fire, while other spears only damage it. The
 * throwSpear helper turns the player, puts the spear in the main hand and releases it, so each
 * throw starts from a known heading.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModItems.IGNITHIUMSPEAR;
import static net.mcreator.combat_expansion.init.CombatExpansionModItems.IRON_SPEAR;
import static net.mcreator.combat_expansion.init.CombatExpansionModItems.WOODEN_SPEAR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.combat_expansion.init.CombatExpansionModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class SpearsTest {
	/** The player, turned to yRot, uses the spear and lets go. */
	private static void throwSpear(TestHost host, Item spear, float yRot) {
		host.player.setYRot(yRot);
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(spear));
		host.player.useItem(InteractionHand.MAIN_HAND);
		host.player.m_21253_();
	}

	@Test
	void spearIsThrownWhereThePlayerLooksButNotWhileSneaking() {
		TestHost host = new TestHost();
		// While sneaking, using the spear starts no use at all, so nothing can be thrown.
		host.player.setShiftKeyDown(true);
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IRON_SPEAR.get()));
		host.player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(host.player.m_6117_());
		host.player.setShiftKeyDown(false);
		// A pitch of -30 combined with a yaw of 45 gives a look direction along no single axis, so
		// the direction check below is meaningful.
		host.player.setXRot(-30);
		throwSpear(host, IRON_SPEAR.get(), 45);
		List<Entity> spears = host.server.overworld().getAllEntities().stream().filter(e -> e.getType() == CombatExpansionModEntities.IRON_SPEAR_PROJECTILE.get()).toList();
		assertEquals(1, spears.size());
		// The projectile's normalised velocity must match the look vector to within 1e-6.
		assertEquals(0, spears.get(0).getDeltaMovement().normalize().subtract(host.player.getLookAngle()).length(), 1e-6);
		// One throw costs the held spear one point of durability.
		assertEquals(1, host.player.getMainHandItem().getDamageValue());
	}

	@Test
	void ignithiumSpearSetsTheMobItHitsOnFireAnotherSpearOnlyHurts() {
		TestHost host = new TestHost();
		// At yaw 0 the player faces +z, where the burnt zombie stands. At yaw -90 the player faces
		// +x, where the hurt zombie stands.
		Zombie burnt = host.spawn(EntityType.ZOMBIE, 0, 3), hurt = host.spawn(EntityType.ZOMBIE, 3, 0);
		throwSpear(host, IGNITHIUMSPEAR.get(), 0);
		throwSpear(host, WOODEN_SPEAR.get(), -90);
		// Three ticks are enough for both spears to reach mobs 3 blocks away.
		host.server.tick(3);
		assertTrue(burnt.isOnFire());
		assertTrue(burnt.getHealth() < burnt.getMaxHealth());
		assertFalse(hurt.isOnFire());
		assertTrue(hurt.getHealth() < hurt.getMaxHealth());
	}
}
