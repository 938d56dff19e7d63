/*
 * Checks how each held weapon sets the player's weapon mode, flags and hold pose, and which
 * attack, spin and block animations follow clicks and swings. It also checks how long hit and
 * special-attack states last and that nothing runs when bettercombat is loaded. The holding helper
 * builds a host with the weapon already detected, and tests then drive clicks through the Forge
 * bus or the player and read the client copy, which reflects only what was synchronised.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.combat_expansion.init.CombatExpansionModSounds;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Twin blades and katanas come from other mods: the test resources tag ignithiumsword and silveirumsword as such. */
class WeaponModesTest {
	/**
	 * Creates a host with the given extra mods and puts the weapon in the main hand. For the twin
	 * blades it also puts a copy in the off hand. Two ticks then let the mode be detected and
	 * synchronised to the client.
	 */
	private static TestHost holding(Supplier<Item> weapon, String... otherMods) {
		TestHost host = new TestHost(otherMods);
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon.get()));
		if (weapon == IGNITHIUMSWORD)
			host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(weapon.get()));
		host.server.tick(2);
		return host;
	}

	@Test
	void holdingEachWeaponSetsItsModeFlagsAndHoldPoseAndPuttingItAwayResetsThePose() {
		// Each row lists the weapon, its mode, its set flags in fixed order, and its hold pose.
		Object[][] kinds = {{IRON_GREATSWORD, "longsword", "longsword longweapons", "holdg"}, {IRON_WAR_HAMMER, "warhammer", "hammer longweapons", "holdh"},
				{HALBERD, "halbert", "longweapons", "holdh"}, {IRON_SPEAR, "spear", "", "reset_pose"}, {COPPER_SWORD, "sword", "sword", "reset_pose"},
				{IGNITHIUMSWORD, "twinblades", "sword", "holdt"}, {SILVEIRUMSWORD, "katana", "sword longweapons", "holdkatana"}};
		for (Object[] kind : kinds) {
			TestHost host = holding((Supplier<Item>) kind[0]);
			CombatExpansionModVariables.PlayerVariables vars = TestHost.vars(host.client);
			assertEquals(kind[1], vars.WeaponMode);
			// Joins the set flags in the order sword, longsword, hammer, longweapons, so the
			// string can be compared with the table.
			assertEquals(kind[2], ((vars.sword ? "sword " : "") + (vars.longsword ? "longsword " : "") + (vars.hammer ? "hammer " : "") + (vars.longweapons ? "longweapons" : "")).trim());
			assertEquals(kind[3], TestHost.animation(host.client));
			// Switching to a stick for one tick must bring back the reset pose.
			host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.STICK));
			host.server.tick();
			assertEquals("reset_pose", TestHost.animation(host.client));
		}
	}

	@Test
	void tridentIsASpearAndItsHitSplashesAsAnIronSpearsDoes() {
		List<Float> splashed = new ArrayList<>();
		// The trident is not one of the mod's items, yet it must count as a spear and splash just
		// as the iron spear does.
		for (Supplier<Item> spear : List.<Supplier<Item>>of(IRON_SPEAR, () -> Items.TRIDENT)) {
			TestHost host = holding(spear);
			Zombie target = host.spawn(EntityType.ZOMBIE, 0, 3), near = host.spawn(EntityType.ZOMBIE, 1, 3.5);
			host.player.attack(target);
			assertEquals("spear", TestHost.vars(host.client).WeaponMode);
			splashed.add(near.getHealth());
		}
		assertTrue(splashed.get(0) < 20);
		// The near zombie's health after the splash must be identical for both weapons.
		assertEquals(splashed.get(0), splashed.get(1));
	}

	@Test
	void swingsHitsAndClicksPlayTheFirstThenTheSecondAttackAnimation() {
		for (Object[] kind : new Object[][]{{COPPER_SWORD, "atk", "atk2"}, {IRON_GREATSWORD, "atklg", "atklg2"}}) {
			TestHost host = holding((Supplier<Item>) kind[0]);
			Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 2);
			// A hit and a block click happen on the server: their animation reaches the client only through the message.
			List<Runnable> clicks = List.of(() -> {}, () -> host.player.attack(zombie), () -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(host.player, new BlockPos(0, -1, 2))),
					() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(host.client)));
			for (Runnable click : clicks)
				for (Object animation : List.of(kind[1], kind[2])) {
					click.run();
					host.player.swing(InteractionHand.MAIN_HAND);
					host.server.tick();
					assertEquals(animation, TestHost.animation(host.client));
					// Ten quiet ticks separate the swings.
					host.server.tick(10);
				}
		}
	}

	@Test
	void attackEndsAfterSwingTimeAndSpecialAttackAtItsLimit() {
		TestHost host = holding(COPPER_SWORD);
		CombatExpansionModVariables.PlayerVariables vars = TestHost.vars(host.player);
		// A hit keeps hit set for six ticks, and it is cleared on the seventh along with the tick
		// counter.
		host.player.attack(host.spawn(EntityType.ZOMBIE, 0, 2));
		host.server.tick(6);
		assertTrue(vars.hit);
		host.server.tick();
		assertFalse(vars.hit);
		assertEquals(0, vars.tick);
		vars.SpecialAttack = true;
		// Synchronising first makes the client agree before the countdown starts. SpecialAttack
		// then lasts nine ticks and clears on the tenth.
		vars.syncPlayerVariables(host.player);
		host.server.tick(9);
		assertTrue(vars.SpecialAttack);
		host.server.tick();
		assertFalse(vars.SpecialAttack);
		assertEquals(0, vars.tick);
	}

	@Test
	void twoHandedWeaponWithAShieldInTheOtherHandWeakensAndSlows() {
		for (Supplier<Item> weapon : List.of(IRON_GREATSWORD, IRON_WAR_HAMMER)) {
			TestHost host = holding(weapon);
			// A two-handed weapon with a shield in the other hand must give both effects checked
			// below.
			host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
			host.server.tick();
			assertTrue(host.player.hasEffect(MobEffects.f_19613_) && host.player.hasEffect(MobEffects.f_19597_), String.valueOf(weapon.get()));
		}
	}

	@Test
	void greatswordSprintChargeSpinsOnTheNextClick() {
		TestHost host = holding(IRON_GREATSWORD);
		// The near zombie at z = 2 is inside the spin's range, and the far one at z = 8 is outside
		// it.
		Zombie near = host.spawn(EntityType.ZOMBIE, 0, 2), far = host.spawn(EntityType.ZOMBIE, 0, 8);
		host.player.setSprinting(true);
		// Sprinting for 21 ticks charges the special attack and shows the charge pose.
		host.server.tick(21);
		assertTrue(TestHost.vars(host.player).SpecialAttackReady);
		assertEquals("gswcharge", TestHost.animation(host.client));
		host.server.tick(10);
		// A click on air while charged starts the spin. It hurts only the near zombie and plays
		// the spin sound.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(host.client));
		assertEquals("whirlwind", TestHost.animation(host.client));
		assertTrue(near.getHealth() < near.getMaxHealth());
		assertEquals(far.getMaxHealth(), far.getHealth());
		assertTrue(host.server.overworld().sounds.stream().anyMatch(sound -> sound.sound() == CombatExpansionModSounds.SWRODSPINATTACK.get()));
		host.server.tick(9);
		// The ready state lasts nine more ticks and clears on the tenth, with UseItem back at 0.
		assertTrue(TestHost.vars(host.player).SpecialAttackReady);
		host.server.tick();
		assertFalse(TestHost.vars(host.player).SpecialAttackReady);
		assertEquals(0, TestHost.vars(host.player).UseItem);
	}

	@Test
	void noAttackPlaysOverTheSpinOfAHitBlockOrAirClick() {
		for (int i = 0; i < 3; i++) {
			TestHost host = holding(IRON_GREATSWORD);
			Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 2);
			host.player.setSprinting(true);
			// Thirty-one ticks of sprinting charge the spin. Each run then uses one of the three
			// click kinds, and the spin animation must not be replaced by an attack animation.
			host.server.tick(31);
			List<Runnable> clicks = List.of(() -> host.player.attack(zombie), () -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(host.player, new BlockPos(0, -1, 2))),
					() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(host.client)));
			clicks.get(i).run();
			host.player.swing(InteractionHand.MAIN_HAND);
			host.server.tick();
			assertEquals("whirlwind", TestHost.animation(host.client));
		}
	}

	@Test
	void blockingWithEachModePlaysItsBlockPoseAndKeepsTheMode() {
		// Each row lists the weapon, the block pose it must show and the mode it must keep.
		Object[][] kinds = {{IRON_GREATSWORD, "defendlg", "longsword"}, {SILVEIRUMSWORD, "defendkatana", "katana"}, {HALBERD, "defendh", "halbert"}, {IRON_WAR_HAMMER, "defendh", "warhammer"}};
		for (Object[] kind : kinds) {
			TestHost host = holding((Supplier<Item>) kind[0]);
			host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
			host.player.useItem(InteractionHand.OFF_HAND);
			// Five ticks of raising the shield let the block pose reach the client, and the mode
			// stays the same on both sides.
			host.server.tick(5);
			assertEquals(kind[1], TestHost.animation(host.client));
			assertEquals(List.of(kind[2], kind[2]), List.of(TestHost.vars(host.player).WeaponMode, TestHost.vars(host.client).WeaponMode));
		}
	}

	@Test
	void withBetterCombatLoadedNoneOfThisRuns() {
		// With bettercombat loaded, the mod sets no mode and no flags and plays no animation, even
		// after a block click and a swing.
		TestHost host = holding(IRON_GREATSWORD, "bettercombat");
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(host.player, new BlockPos(0, -1, 2)));
		host.player.swing(InteractionHand.MAIN_HAND);
		host.server.tick();
		CombatExpansionModVariables.PlayerVariables vars = TestHost.vars(host.client);
		assertEquals("", vars.WeaponMode);
		assertFalse(vars.longsword || vars.longweapons || vars.hit);
		assertNull(TestHost.animation(host.client));
	}
}
