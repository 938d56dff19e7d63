/*
 * Hits the entities around a struck entity when the attacking player has the longweapons flag set.
 * Candidates are taken nearest first. The struck entity, its m_20201_ entity, item entities, tamed
 * animals owned by the attacker and the attacker itself are all skipped. Each remaining entity
 * goes through one of two branches, chosen by an enchantment on the attacker's main-hand item.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AOEDamageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only players can pass. When the capability is absent, a fresh PlayerVariables is used
		// and its longweapons field is read instead.
		if (sourceentity instanceof Player _plr ? _plr.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).longweapons : false) {
			// The zero-size box at the struck entity's position is grown by 3, and the results are
			// sorted by squared distance to that position. So a target 1 block away is handled
			// before one 2.5 blocks away.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
				if (!(entityiterator == entity.m_20201_()) && !(entityiterator == entity) && !(entityiterator instanceof ItemEntity)
						&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)
						&& !(entityiterator == sourceentity)) {
					// The enchantment is read from the attacker's main-hand item.
					if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) != 0) {
						entityiterator.m_20254_(2);
						// The particle shows 1.3 above y.
						world.m_7106_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), x, y + 1.3, z, 0, 1, 0);
					} else {
						// Damage equals the attacker's full f_22281_ attribute value, or 0 when
						// the attacker is not living or lacks that attribute. For example, a value
						// of 7 hits each surrounding target for 7.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("combat_expansion:long_weapon_sweep")))),
								(float) ((sourceentity instanceof LivingEntity _livAtt1 ? _livAtt1.m_21204_().m_22171_(Attributes.f_22281_) : false) ? (sourceentity instanceof LivingEntity _livAtt1 ? _livAtt1.m_21051_(Attributes.f_22281_).m_22135_() : 0) : 0));
						// As in the other branch, the particle spawns at the passed x, y, z once
						// per entity hit, so three targets give three particles at the same spot.
						world.m_7106_(ParticleTypes.f_123766_, x, y + 1.3, z, 0, 1, 0);
					}
				}
			}
		}
	}
}
