// Stand-in for net.minecraft.world.damagesource.DamageSource: a damage type with the entity that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public DamageType type() {
		return type.value();
	}

	@Nullable
	public Entity m_7639_() {
		return getEntity();
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	@Nullable
	public Entity m_7640_() {
		return getDirectEntity();
	}

	@Nullable
	public Entity getDirectEntity() {
		return directEntity;
	}

	@Nullable
	public Vec3 getSourcePosition() {
		return directEntity != null ? directEntity.position() : null;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return is(key);
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.is(key);
	}

	/**
	 * Tag membership comes from the fixed sets in DamageTypes here; the game reads datapack damage
	 * type tags through is(TagKey) and has no bypassesArmor, isProjectile or isExplosion methods.
	 */
	private boolean isIn(java.util.Set<ResourceKey<DamageType>> tag) {
		return tag.stream().anyMatch(type::is);
	}

	public boolean bypassesArmor() {
		return isIn(DamageTypes.BYPASSES_ARMOR);
	}

	public boolean isProjectile() {
		return isIn(DamageTypes.IS_PROJECTILE);
	}

	public boolean isExplosion() {
		return isIn(DamageTypes.IS_EXPLOSION);
	}

	@Override
	public String toString() {
		return "DamageSource (" + type().msgId() + ")";
	}
}
