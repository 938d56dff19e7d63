/*
 * Checks what loading the mod sets up: its registry entries and which event bus each subscriber
 * class is registered on. It then shows how player variables travel from server to client only
 * when synchronised, what the login handlers reset, and how the bettercombat world flag follows
 * the other mods loaded. Each test builds a fresh TestHost, whose arguments name extra mods to
 * load.
 */
package net.mcreator.combat_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.mcreator.combat_expansion.init.CombatExpansionModSounds;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.mcreator.combat_expansion.procedures.ResetCapabilitiesProcedure;
import net.mcreator.combat_expansion.procedures.SetupAnimationsProcedure;
import net.mcreator.combat_expansion.procedures.StartProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	void modLoadsItsRegistersAndSubscribers() {
		TestHost host = new TestHost();
		assertEquals(CombatExpansionModSounds.SWORDBLOCK.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swordblock")));
		assertEquals(new ResourceLocation("combat_expansion:blood"), ForgeRegistries.PARTICLE_TYPES.getKey(CombatExpansionModParticleTypes.BLOOD.get()));
		// Both buses are cast to EventBus so that isRegistered can be called on them.
		EventBus forgeBus = (EventBus) MinecraftForge.EVENT_BUS, modBus = (EventBus) ModLoader.getModEventBus("combat_expansion");
		assertTrue(forgeBus.isRegistered(StartProcedure.class) && forgeBus.isRegistered(ResetCapabilitiesProcedure.class) && forgeBus.isRegistered(CombatExpansionMod.class));
		assertTrue(modBus.isRegistered(CombatExpansionModVariables.class) && modBus.isRegistered(SetupAnimationsProcedure.class));
		// The animation setup listens only on the mod bus, and the client has no animation playing
		// yet.
		assertFalse(forgeBus.isRegistered(SetupAnimationsProcedure.class));
		assertNull(TestHost.animation(host.client));
	}

	@Test
	void playerVariableSetOnServerReachesClient() {
		TestHost host = new TestHost();
		TestHost.vars(host.player).WeaponMode = "spear";
		TestHost.vars(host.player).swordhit = 2;
		// A change on the server stays invisible to the client until syncPlayerVariables sends it.
		assertEquals("", TestHost.vars(host.client).WeaponMode);
		TestHost.vars(host.player).syncPlayerVariables(host.player);
		assertEquals("spear", TestHost.vars(host.client).WeaponMode);
		assertEquals(2, TestHost.vars(host.client).swordhit);
	}

	@Test
	void loginClearsWeaponFlagsAndCombatState() {
		TestHost host = new TestHost();
		CombatExpansionModVariables.PlayerVariables vars = TestHost.vars(host.player);
		// All flags are set on the server copy first, so the login event's resets can be seen.
		vars.sword = vars.SpearT = vars.hit = vars.SpecialAttack = true;
		vars.WeaponMode = "warhammer";
		vars.UseItem = 30;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		// Both the server copy and the client copy must show the cleared weapon flags, mode and
		// UseItem.
		for (CombatExpansionModVariables.PlayerVariables side : new CombatExpansionModVariables.PlayerVariables[]{vars, TestHost.vars(host.client)}) {
			assertFalse(side.sword || side.SpearT || side.hit);
			assertEquals("", side.WeaponMode);
			assertEquals(0, side.UseItem);
		}
		assertTrue(vars.SpecialAttack, "neither login handler clears SpecialAttack");
	}

	@Test
	void betterCombatFlagSetAtLoginIsTheOneReadersRead() {
		// Without bettercombat among the loaded mods the world flag stays false. With it, the flag
		// is true on the server level and on the client level.
		TestHost without = new TestHost();
		assertFalse(CombatExpansionModVariables.WorldVariables.get(without.player.m_9236_()).bettercombat);
		TestHost with = new TestHost("bettercombat");
		assertTrue(CombatExpansionModVariables.WorldVariables.get(with.player.m_9236_()).bettercombat);
		assertTrue(CombatExpansionModVariables.WorldVariables.get(with.client.m_9236_()).bettercombat);
	}
}
