/*
 * Draws a flat ring of particles with radius 2, one block above the entity, through
 * ServerLevel.m_8767_. The stack from m_21205_ is checked first: with f_44981_ it spawns 16 of
 * f_123744_. Otherwise, if m_5842_ is true, it spawns 32 of f_123795_, and failing both, 16 of
 * f_123766_.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class AttackparticlesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RadiusX = 0;
		double RadiusZ = 0;
		double loop = 0;
		double amount = 0;
		if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
			amount = 16;
			loop = 0;
			for (int index0 = 0; index0 < (int) (amount); index0++) {
				RadiusX = 2;
				RadiusZ = 2;
				// On a level that is not a ServerLevel the loop still runs but spawns nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (entity.m_20186_() + 1), entity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 1, 0.0, 0.05, 0.0, 1);
				loop = loop + 1;
			}
		} else if (entity.m_5842_()) {
			// Thirty-two points halve the angular step, so here it takes loop 8 to reach π/2 and
			// (x, z + 2).
			amount = 32;
			loop = 0;
			for (int index1 = 0; index1 < (int) (amount); index1++) {
				RadiusX = 2;
				RadiusZ = 2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123795_, entity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (entity.m_20186_() + 1), entity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 1, 0.0, 0.05, 0.0, 1);
				loop = loop + 1;
			}
		} else {
			amount = 16;
			loop = 0;
			for (int index2 = 0; index2 < (int) (amount); index2++) {
				RadiusX = 2;
				RadiusZ = 2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (entity.m_20186_() + 1), entity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 1, 0.0, 0.05, 0.0, 1);
				loop = loop + 1;
			}
		}
	}
}
