/*
 * Spawns a ring of eight particles one block above the entity when its player-variable WeaponMode
 * is "twinblades". The ring's radius equals the f_44983_ level on the stack from m_21205_. Whether
 * that stack has f_44981_ picks the particle: the mod's FIRESWEEPING if it does, vanilla f_123766_
 * if not. Particles go through m_7106_ on the LevelAccessor.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class Aoeparticles2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RadiusX = 0;
		double RadiusZ = 0;
		double loop = 0;
		double amount = 0;
		// If the capability is absent, a newly built PlayerVariables is read instead and nothing
		// is stored.
		if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("twinblades")) {
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
				amount = 8;
				loop = 0;
				for (int index0 = 0; index0 < (int) (amount); index0++) {
					// The radius is reread on each pass but never changes; with no f_44983_ level
					// it is 0, so all eight particles stack at the entity's own x and z.
					RadiusX = 1 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_);
					RadiusZ = 1 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_);
					// The angle step is 2π/8, so loop 0 to 7 places points every 45°. At level 2,
					// loop 2 gives the offset (2·cos 90°, 2·sin 90°) = (0, 2).
					world.m_7106_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), entity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (entity.m_20186_() + 1), entity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 0.0, 0.05, 0.0);
					loop = loop + 1;
				}
			} else {
				amount = 8;
				loop = 0;
				for (int index1 = 0; index1 < (int) (amount); index1++) {
					RadiusX = 1 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_);
					RadiusZ = 1 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_);
					// This placement matches the branch above; only the particle type differs, and
					// each particle gets velocity (0, 0.05, 0).
					world.m_7106_(ParticleTypes.f_123766_, entity.m_20185_() + (RadiusX * Math.cos((2 * Math.PI) / amount * loop)), (entity.m_20186_() + 1), entity.m_20189_() + ((RadiusZ * Math.sin((2 * Math.PI) / amount * loop))), 0.0, 0.05, 0.0);
					loop = loop + 1;
				}
			}
		}
	}
}
