/*
 * Registers three sound events under the combat_expansion namespace, each built by its supplier
 * from a ResourceLocation whose path equals its registry name.
 */
package net.mcreator.combat_expansion.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CombatExpansionModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "combat_expansion");
	/**
	 * The supplier runs only during registration, and keeping the two strings identical ties the
	 * registered key to the id that the SoundEvent carries.
	 */
	public static final RegistryObject<SoundEvent> SWORDBLOCK = REGISTRY.register("swordblock", () -> SoundEvent.m_262824_(new ResourceLocation("combat_expansion", "swordblock")));
	public static final RegistryObject<SoundEvent> SWRODSPINATTACK = REGISTRY.register("swrodspinattack", () -> SoundEvent.m_262824_(new ResourceLocation("combat_expansion", "swrodspinattack")));
	public static final RegistryObject<SoundEvent> LONGWEAPONPARRY = REGISTRY.register("longweaponparry", () -> SoundEvent.m_262824_(new ResourceLocation("combat_expansion", "longweaponparry")));
}
