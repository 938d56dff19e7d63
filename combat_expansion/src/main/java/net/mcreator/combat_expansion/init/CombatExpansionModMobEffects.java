/*
 * Declares the mod's four mob effects as deferred registry entries under the combat_expansion
 * namespace, so each becomes combat_expansion:<name> once REGISTRY is attached to the mod event
 * bus.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.potion.AttackingMobEffect;
import net.mcreator.combat_expansion.potion.BleedingMobEffect;
import net.mcreator.combat_expansion.potion.DashingMobEffect;
import net.mcreator.combat_expansion.potion.GuardPoseMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CombatExpansionModMobEffects {
	/**
	 * Must be declared before the register calls below, because static fields initialise in the
	 * order they are written.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "combat_expansion");
	/**
	 * Registers the bleeding effect as combat_expansion:bleeding; REGISTRY must be attached to the
	 * mod event bus for it to exist.
	 */
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	/**
	 * Each id must stay unique and lowercase. Any code that applies these effects looks them up
	 * through get(), which is valid only after mob effect registration.
	 */
	public static final RegistryObject<MobEffect> DASHING = REGISTRY.register("dashing", () -> new DashingMobEffect());
	public static final RegistryObject<MobEffect> ATTACKING = REGISTRY.register("attacking", () -> new AttackingMobEffect());
	public static final RegistryObject<MobEffect> GUARD_POSE = REGISTRY.register("guard_pose", () -> new GuardPoseMobEffect());
}
