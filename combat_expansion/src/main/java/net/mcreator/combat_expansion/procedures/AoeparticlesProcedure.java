/*
 * Spawns a fixed ring of eight particles with radius 1, one block above the source entity, when
 * the stack from m_21205_ carries the forge:twinblades item tag. Stacks with f_44981_ get the
 * mod's FIRESWEEPING particle and the rest get vanilla f_123766_. A source that is not a
 * LivingEntity is tested against ItemStack.f_41583_.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class AoeparticlesProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double RadiusX = 0;
		double RadiusZ = 0;
		double loop = 0;
		double amount = 0;
		// The tag key is created from the string on every call, not cached.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))) {
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
				amount = 8;
				loop = 0;
				for (int index0 = 0; index0 < (int) (amount); index0++) {
					RadiusX = 1;
					RadiusZ = 1;
					// With radius 1 and a step of 2π/8, loop 1 puts the particle at x + cos 45° ≈
					// x + 0.707 and z + 0.707.
					world.m_7106_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), sourceentity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (sourceentity.m_20186_() + 1), sourceentity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 0.0, 0.05, 0.0);
					loop = loop + 1;
				}
			} else {
				amount = 8;
				loop = 0;
				for (int index1 = 0; index1 < (int) (amount); index1++) {
					RadiusX = 1;
					RadiusZ = 1;
					// The ring is the same as in the branch above; only the particle type changes.
					world.m_7106_(ParticleTypes.f_123766_, sourceentity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (sourceentity.m_20186_() + 1), sourceentity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 0.0, 0.05, 0.0);
					loop = loop + 1;
				}
			}
		}
	}
}
