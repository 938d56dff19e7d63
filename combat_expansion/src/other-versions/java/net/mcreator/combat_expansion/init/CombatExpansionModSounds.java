/*
 * Registers two sound events in the "combat_expansion" namespace through a Forge deferred
 * register, each built by SoundEvent.m_262824_ from a resource location whose path repeats its
 * registry name.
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
	 * The RegistryObject can only be resolved with get() once the deferred register has carried
	 * out its registration.
	 */
	public static final RegistryObject<SoundEvent> SWORDBLOCK = REGISTRY.register("swordblock", () -> SoundEvent.m_262824_(new ResourceLocation("combat_expansion", "swordblock")));
	public static final RegistryObject<SoundEvent> SWRODSPINATTACK = REGISTRY.register("swrodspinattack",
			() -> SoundEvent.m_262824_(new ResourceLocation("combat_expansion", "swrodspinattack")));
}
