/*
 * Declares six particle types under the combat_expansion namespace and keeps them in a
 * DeferredRegister. Their entries exist only after REGISTRY is attached to the mod event bus and
 * the registry event has run, and the client provider class looks each one up through these
 * fields.
 */
package net.mcreator.combat_expansion.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CombatExpansionModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "combat_expansion");
	/**
	 * Each supplier builds a fresh SimpleParticleType with false, so none of these types asks to
	 * bypass the client's particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> FIRESWEEPING = REGISTRY.register("firesweeping", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INSECTSBLOODS = REGISTRY.register("insectsbloods", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BUFF_PARTICLE = REGISTRY.register("buff_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPEAR_SWEEP = REGISTRY.register("spear_sweep", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SKELETONBONE = REGISTRY.register("skeletonbone", () -> new SimpleParticleType(false));
}
