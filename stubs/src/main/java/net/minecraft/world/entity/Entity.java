// Stand-in for net.minecraft.world.entity.Entity: position, motion, look, fire, capabilities, saving and the tick.
// SRG, Mojang and 1.21 names stand side by side, the SRG ones handing on to the Mojang ones.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO, xRotO;
	private boolean removed;
	private boolean shiftKeyDown, sprinting;
	private int remainingFireTicks;
	public int f_19802_;
	public int tickCount;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private boolean capsValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public EntityType<?> getType() {
		return type;
	}

	public int m_19879_() {
		return getId();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Level m_9236_() {
		return level();
	}

	public Level level() {
		return level;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	/** As Forge's: once invalidated (when the entity is removed) the capabilities read as absent until revived. */
	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	// saving, as far as the stand-in keeps an entity: what the subclass adds and the capabilities under ForgeCaps

	public CompoundTag saveWithoutId(CompoundTag tag) {
		m_7380_(tag);
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.put(key.toString(), serializable.serializeNBT());
		});
		tag.put("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundTag tag) {
		m_7378_(tag);
		CompoundTag caps = tag.getCompound("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && caps.contains(key.toString()))
				serializable.deserializeNBT((Tag) caps.get(key.toString()));
		});
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	// position and look

	public double m_20185_() {
		return getX();
	}

	public double getX() {
		return x;
	}

	public double m_20186_() {
		return getY();
	}

	public double getY() {
		return y;
	}

	public double m_20189_() {
		return getZ();
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20182_() {
		return position();
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		return getLookAngle();
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	public Vec3 m_20252_(float partialTick) {
		return getViewVector(partialTick);
	}

	/**
	 * partialTick is ignored here; the game blends the previous and current rotation when
	 * partialTick is below 1.
	 */
	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	/**
	 * partialTick is ignored and the eye sits at 0.85 of the type's height; the game interpolates
	 * from the previous position and lets types set their own eye height, a standing player's
	 * being 1.62.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public float m_20206_() {
		return getBbHeight();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public double m_20238_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(Vec3 v) {
		return position().distanceToSqr(v);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	// motion

	public Vec3 m_20184_() {
		return getDeltaMovement();
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		push(x, y, z);
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	// vehicles: this stand-in has none

	public boolean m_20159_() {
		return getVehicle() != null;
	}

	@Nullable
	public Entity m_20202_() {
		return getVehicle();
	}

	@Nullable
	public Entity getVehicle() {
		return null;
	}

	public Entity m_20201_() {
		return getVehicle() == null ? this : getVehicle().m_20201_();
	}

	// state flags

	public boolean m_6144_() {
		return isShiftKeyDown();
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_20142_() {
		return isSprinting();
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_5842_() {
		return isUnderWater();
	}

	/** The stand-in world has no water. */
	public boolean isUnderWater() {
		return false;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		invalidateCaps();
	}

	// fire

	public void m_20254_(int seconds) {
		setSecondsOnFire(seconds);
	}

	/**
	 * There is no fire-protection cut here; for living entities the game first shortens the time
	 * by the Fire Protection enchantment.
	 */
	public void setSecondsOnFire(int seconds) {
		if (remainingFireTicks < seconds * 20)
			remainingFireTicks = seconds * 20;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	// damage

	public DamageSources m_269291_() {
		return damageSources();
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return hurt(source, amount);
	}

	/** Plain entities take no damage; LivingEntity overrides this. */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	// tick

	public void tick() {
		baseTick();
	}

	protected void baseTick() {
		tickCount++;
		if (level.isClientSide()) {
			clearFire();
		} else if (remainingFireTicks > 0) {
			// Every burning entity here takes 1 damage each 20 ticks; the game instead burns
			// fire-immune ones off by 4 ticks a tick without damage, skips the hit while in lava,
			// and puts fire out in water or rain.
			if (remainingFireTicks % 20 == 0)
				hurt(damageSources().onFire(), 1.0F);
			remainingFireTicks--;
		}
	}
}
