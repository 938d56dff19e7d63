/*
 * Checks the combat rules end to end, from arm-shield blocking and parrying to reach bonuses,
 * spear splash, off-hand tool tricks, mob leaders, ignithium and silverium gear, and banners worn
 * on the head. Each test builds its own TestHost, places mobs with spawn relative to the player
 * (at the origin, looking along +z) and advances the server with tick. Assertions read both the
 * server player and its client copy. The client copy only shows what the mod synchronised or
 * animated, so several tests tick before checking it.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModEnchantments.PARRY;
import static net.mcreator.combat_expansion.init.CombatExpansionModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.RegistryObject;

class CombatRulesTest {
	@Test
	void armShieldStopsFrontHitsPushesAndParriesButNotHitsFromBehind() {
		TestHost host = new TestHost();
		ServerPlayer player = host.player;
		ItemStack shield = new ItemStack(IRON_ARM_SHIELD.get());
		// PARRY at level 3 sets the reflected fraction checked below: 0.05 + 0.05 × 3 = 0.2.
		shield.enchant(PARRY.get(), 3);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IRON_GREATSWORD.get()));
		player.m_8061_(EquipmentSlot.OFFHAND, shield);
		// The greatsword in the main hand is what lets the arm shield be raised at all, as
		// ItemsTest shows.
		player.useItem(InteractionHand.OFF_HAND);
		// With the player looking along +z, the zombie at z = 2 is in front and the one at z = -2
		// is behind.
		Zombie front = host.spawn(EntityType.ZOMBIE, 0, 2), behind = host.spawn(EntityType.ZOMBIE, 0, -2);
		// An anonymous projectile gives the damage source a direct entity that comes from the
		// front, where the skeleton at z = 3 stands.
		Projectile arrow = new Projectile(new EntityType<>(null, 0.5f, 0.5f), player.m_9236_()) {
		};
		// hurt returns false because the raised shield blocks the arrow's 5 damage entirely.
		assertFalse(player.hurt(player.damageSources().source(DamageTypes.ARROW, arrow, host.spawn(EntityType.SKELETON, 0, 3)), 5));
		behind.doHurtTarget(player);
		// Only the 3 damage from behind lands: 20 - 3 = 17.
		assertEquals(17, player.getHealth(), "the hit from behind lands, the arrow from the front does not");
		front.doHurtTarget(player);
		assertEquals(17, player.getHealth());
		// The blocked attacker is pushed away from the player along +z by 0.5.
		assertEquals(0.5, front.getDeltaMovement().z(), 1e-9, "pushed back");
		// Worked number: the zombie's 3 damage times 0.2 reflects 0.6, so the front zombie drops
		// from 20 to 19.4.
		assertEquals(20 - 3 * (0.05 + 0.05 * 3), front.getHealth(), 1e-5, "parried at PARRY 3: a fifth of 3 reflected");
		// The shield takes 3 damage points over the blocked arrow and the blocked front hit.
		assertEquals(3, shield.getDamageValue());
		// The parry ends the server's use of the shield at once, and the client is sent the reset
		// pose right away.
		assertFalse(player.m_6117_());
		assertEquals("reset_pose", TestHost.animation(host.client));
		// Six ticks give the client time to drop its own block and return to the greatsword's hold
		// pose, with no block pose in between.
		host.server.tick(6);
		assertFalse(host.client.m_6117_());
		assertEquals("holdg", TestHost.animation(host.client), "the client's block ends with the server's: back to the hold pose, no defendlg");
	}

	@Test
	void shieldBlockPushesAttackerAndDripstoneShieldSpikesWhatStandsInFront() {
		TestHost host = new TestHost();
		// The zombie stands at z = 1.5, and the wolf stands closer at z = 1.2.
		Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 1.5);
		Wolf wolf = host.spawn(EntityType.WOLF, 0, 1.2);
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(DRIPSTONE_SHIELD.get()));
		host.player.useItem(InteractionHand.OFF_HAND);
		// After four ticks of blocking nothing is spiked yet. The count of ticks lives on the
		// client's copy of the player, so the server's ticks alone decide nothing.
		host.server.tick(4);
		assertEquals(20, zombie.getHealth(), "the client's copy of the player keeps its own count");
		// On the fifth tick, every mob in front takes spike damage.
		host.server.tick();
		assertTrue(zombie.getHealth() < 20, "spiked once in five ticks");
		assertTrue(wolf.getHealth() < wolf.getMaxHealth(), "a mob shorter than the player's eyes is spiked too");
		// Clearing its motion first makes the asserted z speed come only from the block's push.
		zombie.setDeltaMovement(Vec3.ZERO);
		zombie.doHurtTarget(host.player);
		assertEquals(20, host.player.getHealth());
		// Worked number: the mod's push of 1 is halved to 0.5 by the shield knockback, and the
		// game's own 0.5 is added, giving 1.0.
		assertEquals(1.0, zombie.getDeltaMovement().z(), 1e-9, "the mod's push of 1, halved by the game's own 0.5 shield knockback, plus that 0.5");
	}

	@Test
	void eachWeaponKindGivesItsReachBonus() {
		TestHost host = new TestHost();
		// Each weapon is paired with the expected entity reach at the same index in the array
		// below.
		List<RegistryObject<Item>> weapons = List.of(COPPER_SWORD, IRON_BATTLE_AXE, IRON_GREATSWORD, HALBERD, IRON_SPEAR, IRON_WAR_HAMMER);
		double[] reach = {3.5, 3.5, 5, 5, 6, 5};
		for (int i = 0; i < weapons.size(); i++) {
			host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapons.get(i).get()));
			// One tick lets the held weapon's reach modifier apply and reach the client before
			// both sides are read.
			host.server.tick();
			assertEquals(reach[i], host.player.m_21133_(ForgeMod.ENTITY_REACH.get()), weapons.get(i).getId().toString());
			assertEquals(reach[i], host.client.m_21133_(ForgeMod.ENTITY_REACH.get()), "the client reads the server's reach");
		}
		// The last weapon held is the war hammer, so block reach is the base 4.5 plus its 1.
		assertEquals(4.5 + 1, host.player.m_21133_(ForgeMod.BLOCK_REACH.get()), "war hammers (whose own reach is +1) reach blocks farther too");
	}

	@Test
	void spearHitSplashesMobsNearTargetButNotAttackerOrItsPets() {
		TestHost host = new TestHost();
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IRON_SPEAR.get()));
		// Setting the mode directly on the server variables puts the player in spear mode without
		// waiting for detection.
		TestHost.vars(host.player).WeaponMode = "spear";
		// The near zombie is within splash range of the target at (0, 3). The far one, 5 blocks to
		// the side, is not. The beyond zombie lies further along the look line, still inside the
		// spear's reach of 6.
		Zombie target = host.spawn(EntityType.ZOMBIE, 0, 3), near = host.spawn(EntityType.ZOMBIE, 1, 3.5), far = host.spawn(EntityType.ZOMBIE, 5, 3), beyond = host.spawn(EntityType.ZOMBIE, 0, 5.5);
		Wolf pet = host.spawn(EntityType.WOLF, -0.5, 3);
		// The tame wolf sits as close to the target as the splashed zombie but must be spared
		// because it belongs to the attacker.
		pet.tame(host.player);
		// Ten ticks let the attack cooldown recover so the hit lands at full strength.
		host.server.tick(10);
		host.player.attack(target);
		assertTrue(target.getHealth() < 20 && near.getHealth() < 20);
		// The beyond zombie takes the same damage as the near one, within 1e-3.
		assertEquals(near.getHealth(), beyond.getHealth(), 1e-3, "the sweep goes on to the end of the reach after splashing near");
		assertEquals(List.of(20f, 20f, 20f), List.of(far.getHealth(), pet.getHealth(), host.player.getHealth()));
	}

	@Test
	void offHandHoePullsShovelPressesDownAndAxeDisablesRaisedShield() {
		TestHost host = new TestHost();
		// The zombie stands 2 blocks along +x, so a pull towards the user shows up as negative x
		// motion.
		Zombie zombie = host.spawn(EntityType.ZOMBIE, 2, 0);
		rightClickWithOffHand(host, zombie, COPPER_HOE.get());
		assertEquals(-1.5, zombie.getDeltaMovement().x(), 0.01, "pulled towards the user");
		zombie.setDeltaMovement(Vec3.ZERO);
		rightClickWithOffHand(host, zombie, COPPER_SHOVEL.get());
		// Worked number: the bare-handed user has attack damage 1, so the press-down is -0.05 × 1
		// on y.
		assertEquals(-0.05, zombie.getDeltaMovement().y(), 1e-9, "pressed down by 0.05 x the user's attack damage of 1");
		// The first sound the level recorded in this test is the anvil hit.
		assertEquals("minecraft:block.anvil.hit", String.valueOf(host.player.m_9236_().sounds.get(0).sound()));
		// Both the hoe and the shovel are put on cooldown for the user after their use.
		assertTrue(host.player.m_36335_().isOnCooldown(COPPER_HOE.get()) && host.player.m_36335_().isOnCooldown(COPPER_SHOVEL.get()));
		// A second player, Alex, is the target. Alex uses the off-hand item for five ticks before
		// the axe is used on them.
		ServerPlayer alex = host.server.logIn("Alex");
		alex.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		alex.startUsingItem(InteractionHand.OFF_HAND);
		host.server.tick(5);
		rightClickWithOffHand(host, alex, COPPER_AXE.get());
		// The axe use puts Alex's off-hand item on Alex's cooldown and puts the axe on the user's
		// cooldown.
		assertTrue(alex.m_36335_().isOnCooldown(Items.f_42740_) && host.player.m_36335_().isOnCooldown(COPPER_AXE.get()));
		assertFalse(host.player.m_36335_().isOnCooldown(Items.f_42740_), "the target's shield is disabled, not the user's");
	}

	/**
	 * Swaps the item into the user's off hand and posts the entity-interact event straight to the
	 * Forge bus, so the mod's handlers run without a real right click.
	 */
	private static void rightClickWithOffHand(TestHost host, Entity target, Item item) {
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(item));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(host.player, InteractionHand.OFF_HAND, target));
	}

	@Test
	void zombieOrSkeletonJoiningOnASuccessfulRollBecomesLeaderOnceAndStaysOneWhenReloaded() {
		TestHost host = new TestHost();
		Level level = host.player.m_9236_();
		// Hard difficulty replaces the Peaceful that TestHost sets, which blocks the leader roll.
		level.setDifficulty(Difficulty.HARD);
		List<EntityType<? extends Monster>> kinds = List.of(EntityType.ZOMBIE, EntityType.SKELETON);
		for (EntityType<? extends Monster> kind : kinds) {
			Monster mob = null;
			// Spawns up to 2000 mobs until one rolls leadership. If none does, the assertion below
			// fails, and earlier non-leaders stay in the level.
			for (int i = 0; i < 2000 && (mob == null || !TestHost.vars(mob).IsLeader); i++)
				mob = host.spawn(kind, 0, 5);
			assertTrue(TestHost.vars(mob).IsLeader);
			assertTrue(mob.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof BannerItem);
			// A zombie leader gets the iron war hammer, and a skeleton leader gets the iron
			// greatsword.
			assertEquals(kind == EntityType.ZOMBIE ? IRON_WAR_HAMMER.get() : IRON_GREATSWORD.get(), mob.m_21205_().m_41720_());
			// The head slot is emptied before saving, so a second roll on reload would put a
			// banner back and show up.
			mob.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
			CompoundTag saved = mob.saveWithoutId(new CompoundTag());
			mob.discard();
			Monster reloaded = kind.create(level);
			reloaded.load(saved);
			// Adding the reloaded mob as a legacy chunk entity makes it join the level as on a
			// chunk load, not as a fresh spawn.
			host.server.overworld().addLegacyChunkEntities(Stream.of(reloaded));
			assertTrue(TestHost.vars(reloaded).IsLeader);
			assertEquals(mob.m_21205_().m_41720_(), reloaded.m_21205_().m_41720_());
			assertTrue(reloaded.m_6844_(EquipmentSlot.HEAD).isEmpty(), "no second roll when its chunk is loaded again");
		}
	}

	@Test
	void ignithiumGearSetsFireAndSilveriumHealsAgainstUndead() {
		TestHost host = new TestHost();
		ServerPlayer player = host.player;
		// Both zombies stand at (0, 1). The second one is only hit with the silverium sword later.
		Zombie zombie = host.spawn(EntityType.ZOMBIE, 0, 1), undead = host.spawn(EntityType.ZOMBIE, 0, 1);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IGNITHIUMSWORD.get()));
		// Ten ticks after each weapon swap let the attack cooldown recover.
		host.server.tick(10);
		player.attack(zombie);
		// Worked number: 40 ticks at 20 ticks per second is 2 s of fire.
		assertEquals(40, zombie.getRemainingFireTicks(), "an ignithium weapon burns its target for 2 s");
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(IGNITHIUM_HELMET_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(IGNITHIUM_CHESTPLATE_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(IGNITHIUM_LEGGINGS_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(IGNITHIUM_BOOTS_BOOTS.get()));
		zombie.doHurtTarget(player);
		// With all four ignithium pieces worn, the attacking zombie's fire is set to 80 ticks, or
		// 4 s.
		assertEquals(80, zombie.getRemainingFireTicks(), "four ignithium pieces burn the attacker for 4 s");
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(SILVEIRUMSWORD.get()));
		host.server.tick(10);
		// Holding the silverium sword alone grants no effect. Only the hit on undead does.
		assertNull(player.getEffect(MobEffects.f_19605_));
		player.setHealth(10);
		player.attack(undead);
		// The amplifier of 1 is level II.
		assertEquals(1, player.getEffect(MobEffects.f_19605_).getAmplifier(), "regeneration II for hitting the undead with silverium");
		host.server.tick();
		// Worked number: health goes from 10 to 11 after a single tick.
		assertEquals(11, player.getHealth(), "long enough to heal once");
	}

	@Test
	void sneakingUseOfBannerPutsItOnTheHeadAndHandsBackTheOldOne() {
		TestHost host = new TestHost();
		ServerPlayer player = host.player;
		ItemStack old = new ItemStack(Items.WHITE_BANNER);
		// The worn banner is marked with a Base tag of 4, so it can be told apart from the plain
		// banners in the hand.
		old.getOrCreateTag().putInt("Base", 4);
		player.m_8061_(EquipmentSlot.HEAD, old);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.WHITE_BANNER, 3));
		// Sneaking is what turns using a banner into putting it on the head.
		player.setShiftKeyDown(true);
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(Items.WHITE_BANNER, player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertNull(player.m_6844_(EquipmentSlot.HEAD).getTag());
		// Exactly one banner of the stack of 3 moves to the head, untagged, and 2 stay in the
		// hand.
		assertEquals(1, player.m_6844_(EquipmentSlot.HEAD).getCount());
		assertEquals(2, player.m_21205_().getCount());
		// The previously worn banner, still carrying Base 4, lands in inventory slot 1.
		assertEquals(4, player.m_150109_().items.get(1).getTag().getInt("Base"), "the old banner is handed back");
	}
}
