/*
 * Plays a sweep sound and draws a horizontal ring of particles around an entity, shaped by the
 * item tag of its m_21205_ stack. A longsword-tagged stack gets the sound and a radius-2 ring
 * whose particle type and count depend on the f_44981_ enchantment level and on m_5842_. A
 * twinblade-tagged stack gets a smaller radius-1 ring of 8 particles and no sound. Any other stack
 * produces nothing, and because the longsword tag is checked first, a stack with both tags takes
 * the longsword path.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackparticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		double particleAmount = 0;
		double xRadius = 0;
		double zRadius = 0;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))) {
			// The sound plays at the x, y, z arguments, while the rings below are centred on the
			// entity's own coordinates. The branch on m_5776_ chooses either m_5594_ with a null
			// player or the m_7785_ call.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swrodspinattack")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("combat_expansion:swrodspinattack")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// A nonzero f_44981_ level selects FLAMESWEEP ahead of the m_5842_ and default
			// branches, so that enchantment takes priority.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				loop = 0;
				particleAmount = 16;
				xRadius = 2;
				zRadius = 2;
				// Each particle sits at angle 2π/particleAmount*loop on the ring, one block above
				// the entity, with an upward speed of 0.05. With 16 particles and radius 2 the
				// step is 22.5°, so loop 4 lands at offset 0 in x and +2 in z.
				while (loop < particleAmount) {
					world.m_7106_((SimpleParticleType) (CombatExpansionModParticleTypes.FLAMESWEEP.get()), entity.m_20185_() + Math.cos(6.2831853071795862 / particleAmount * loop) * xRadius, entity.m_20186_() + 1,
							entity.m_20189_() + Math.sin(6.2831853071795862 / particleAmount * loop) * zRadius, 0, 0.05, 0);
					loop = loop + 1;
				}
			} else if (entity.m_5842_()) {
				loop = 0;
				particleAmount = 32;
				xRadius = 2;
				zRadius = 2;
				// This branch doubles the count to 32, which halves the angular step to 11.25° at
				// the same radius.
				while (loop < particleAmount) {
					world.m_7106_(ParticleTypes.f_123795_, entity.m_20185_() + Math.cos(6.2831853071795862 / particleAmount * loop) * xRadius, entity.m_20186_() + 1,
							entity.m_20189_() + Math.sin(6.2831853071795862 / particleAmount * loop) * zRadius, 0, 0.05, 0);
					loop = loop + 1;
				}
			} else {
				loop = 0;
				particleAmount = 16;
				xRadius = 2;
				zRadius = 2;
				while (loop < particleAmount) {
					world.m_7106_(ParticleTypes.f_123766_, entity.m_20185_() + Math.cos(6.2831853071795862 / particleAmount * loop) * xRadius, entity.m_20186_() + 1,
							entity.m_20189_() + Math.sin(6.2831853071795862 / particleAmount * loop) * zRadius, 0, 0.05, 0);
					loop = loop + 1;
				}
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))) {
			// Twinblades use the same enchantment test but have no m_5842_ case, so only two ring
			// types exist here.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				loop = 0;
				particleAmount = 8;
				xRadius = 1;
				zRadius = 1;
				while (loop < particleAmount) {
					world.m_7106_((SimpleParticleType) (CombatExpansionModParticleTypes.FLAMESWEEP.get()), entity.m_20185_() + Math.cos(6.2831853071795862 / particleAmount * loop) * xRadius, entity.m_20186_() + 1,
							entity.m_20189_() + Math.sin(6.2831853071795862 / particleAmount * loop) * zRadius, 0, 0.05, 0);
					loop = loop + 1;
				}
			} else {
				loop = 0;
				particleAmount = 8;
				xRadius = 1;
				zRadius = 1;
				while (loop < particleAmount) {
					world.m_7106_(ParticleTypes.f_123766_, entity.m_20185_() + Math.cos(6.2831853071795862 / particleAmount * loop) * xRadius, entity.m_20186_() + 1,
							entity.m_20189_() + Math.sin(6.2831853071795862 / particleAmount * loop) * zRadius, 0, 0.05, 0);
					loop = loop + 1;
				}
			}
		}
	}
}
