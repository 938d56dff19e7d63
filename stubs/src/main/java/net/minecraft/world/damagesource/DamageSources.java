// Stand-in for net.minecraft.world.damagesource.DamageSources: makes damage sources from the damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE);
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(damageTypes.getHolderOrThrow(key), direct, causing);
	}

	public DamageSource m_269104_(Entity source, @Nullable Entity causing) {
		return indirectMagic(source, causing);
	}

	public DamageSource indirectMagic(Entity source, @Nullable Entity causing) {
		return source(DamageTypes.f_268530_, source, causing);
	}

	/**
	 * Each call builds a new source, whereas the game keeps one shared instance for fixed sources
	 * such as magic and onFire.
	 */
	public DamageSource magic() {
		return source(DamageTypes.f_268515_, null, null);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE, null, null);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.f_268464_, player, player);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.f_268566_, mob, mob);
	}

	public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
		return source(DamageTypes.f_268739_, arrow, owner);
	}
}
