// Stand-in for net.minecraft.world.entity.LivingEntity: health, attributes, equipment, effects, item use, swing and the
// hurt flow with Forge's events (LivingAttackEvent, ShieldBlockEvent, LivingHurtEvent, LivingDeathEvent).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	private boolean dead;
	private int deathTime;
	public boolean f_20911_;
	public int f_20913_;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(createAttributes());
		health = getMaxHealth();
	}

	/** The attributes this kind of entity has; subclasses add theirs. */
	protected Attribute[] createAttributes() {
		return new Attribute[]{Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22284_, Attributes.f_22285_};
	}

	// health and attributes

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	/**
	 * Forge posts LivingHealEvent first and heals by the amount it leaves, skipping zero or less;
	 * this stub posts nothing.
	 */
	public void heal(float amount) {
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	public AttributeMap m_21204_() {
		return getAttributes();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return getAttribute(attribute);
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return getAttributeValue(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public MobType m_6336_() {
		return getMobType();
	}

	public MobType getMobType() {
		return MobType.UNDEFINED;
	}

	// equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return getItemBySlot(slot);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		setItemSlot(slot, stack);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemInHand(hand);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemInHand(hand, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return getMainHandItem();
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return getOffhandItem();
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public HumanoidArm m_5737_() {
		return getMainArm();
	}

	public HumanoidArm getMainArm() {
		return HumanoidArm.RIGHT;
	}

	/** The share of armour slots that hold something. */
	public float m_21207_() {
		int filled = 0;
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			if (!getItemBySlot(slot).isEmpty())
				filled++;
		return filled / 4.0F;
	}

	public void m_21190_(InteractionHand hand) {
		broadcastBreakEvent(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void broadcastBreakEvent(EquipmentSlot slot) {
	}

	/** As the game does each tick: a changed slot swaps its stack's attribute modifiers and posts LivingEquipmentChangeEvent. */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
			ItemStack now = getItemBySlot(slot);
			if (ItemStack.isSameItemSameTags(last, now) && last.getCount() == now.getCount())
				continue;
			if (!last.isEmpty())
				attributes.removeAttributeModifiers(last.getAttributeModifiers(slot));
			if (!now.isEmpty())
				attributes.addTransientAttributeModifiers(now.getAttributeModifiers(slot));
			lastEquipment.put(slot, now.copy());
			MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
		}
	}

	// effects

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return hasEffect(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return addEffect(instance);
	}

	/**
	 * No MobEffectEvent (Applicable, Added, Remove or Expired) is posted here, so listeners cannot
	 * refuse or see effect changes as they can in Forge.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			if (!level().isClientSide())
				instance.getEffect().m_6385_(this, attributes, instance.getAmplifier());
			return true;
		}
		if (old.update(instance)) {
			if (!level().isClientSide()) {
				old.getEffect().m_6386_(this, attributes, old.getAmplifier());
				old.getEffect().m_6385_(this, attributes, old.getAmplifier());
			}
			return true;
		}
		return false;
	}

	public boolean m_21195_(MobEffect effect) {
		return removeEffect(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance == null)
			return false;
		if (!level().isClientSide())
			effect.m_6386_(this, attributes, instance.getAmplifier());
		return true;
	}

	private void tickEffects() {
		Iterator<MobEffectInstance> iterator = activeEffects.values().iterator();
		while (iterator.hasNext()) {
			MobEffectInstance instance = iterator.next();
			if (!instance.tick(this) && !level().isClientSide()) {
				iterator.remove();
				instance.getEffect().m_6386_(this, attributes, instance.getAmplifier());
			}
		}
	}

	// swing

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		swing(hand, updateSelf);
	}

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	/**
	 * The hand is not stored or sent; the game records the swinging arm and broadcasts the swing
	 * from the server.
	 */
	public void swing(InteractionHand hand, boolean updateSelf) {
		if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
			f_20913_ = -1;
			f_20911_ = true;
		}
	}

	private void updateSwingTime() {
		if (f_20911_) {
			f_20913_++;
			// The swing is fixed at 6 ticks, with a restart from 3 in swing; the game shortens it
			// with Haste and lengthens it with Mining Fatigue.
			if (f_20913_ >= 6) {
				f_20913_ = 0;
				f_20911_ = false;
			}
		} else {
			f_20913_ = 0;
		}
	}

	// item use

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		// No LivingEntityUseItemEvent.Start is posted here; Forge lets that event cancel the use
		// or change its duration.
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration();
			usedHand = hand;
		}
	}

	public boolean m_6117_() {
		return isUsingItem();
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack m_21211_() {
		return getUseItem();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public InteractionHand m_7655_() {
		return getUsedItemHand();
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public int m_21252_() {
		return getTicksUsingItem();
	}

	public int getTicksUsingItem() {
		return isUsingItem() ? useItem.getUseDuration() - useItemRemaining : 0;
	}

	public void m_21253_() {
		releaseUsingItem();
	}

	/** Letting go of use: LivingEntityUseItemEvent.Stop, then (unless canceled) the item's releaseUsing, then stop. */
	public void releaseUsingItem() {
		if (!useItem.isEmpty() && !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, useItem, useItemRemaining)))
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	public void m_5810_() {
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	private void updatingUsingItem() {
		if (!isUsingItem())
			return;
		ItemStack inHand = getItemInHand(usedHand);
		if (inHand != useItem && !ItemStack.isSameItem(inHand, useItem)) {
			stopUsingItem();
			return;
		}
		useItem = inHand;
		if (useItemRemaining > 0)
			useItem.onUseTick(level(), this, useItemRemaining);
		// No Tick or Finish use event is posted, and use ends at zero even for items the game
		// holds until release, such as the crossbow.
		if (--useItemRemaining == 0 && !level().isClientSide()) {
			setItemInHand(usedHand, useItem.finishUsingItem(level(), this));
			stopUsingItem();
		}
	}

	public boolean m_21254_() {
		return isBlocking();
	}

	/** Blocking: using an item whose use is BLOCK for at least 5 ticks. */
	public boolean isBlocking() {
		return isUsingItem() && useItem.getUseAnimation() == UseAnim.BLOCK && useItem.getUseDuration() - useItemRemaining >= 5;
	}

	/** A blocking entity stops a hit whose source lies in front of it. */
	public boolean isDamageSourceBlocked(DamageSource source) {
		// Unlike the game, piercing arrows and bypasses_shield sources are blocked too.
		Vec3 from = source.getSourcePosition();
		if (!isBlocking() || from == null)
			return false;
		Vec3 towards = from.vectorTo(position()).normalize();
		return new Vec3(towards.x(), 0, towards.z()).dot(getViewVector(1.0F)) < 0.0;
	}

	protected void hurtCurrentlyUsedShield(float damage) {
	}

	protected void blockUsingShield(LivingEntity attacker) {
		attacker.knockback(0.5, getX() - attacker.getX(), getZ() - attacker.getZ());
	}

	// hurt

	public void knockback(double strength, double x, double z) {
		// No LivingKnockBackEvent is posted, and the lift applies in the air too; the game lifts
		// only an entity on the ground.
		strength *= 1.0 - getAttributeValue(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 motion = getDeltaMovement();
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(motion.x() / 2.0 - push.x(), Math.min(0.4, motion.y() / 2.0 + strength), motion.z() / 2.0 - push.z());
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		boolean blocked = false;
		if (amount > 0 && isDamageSourceBlocked(source)) {
			ShieldBlockEvent event = new ShieldBlockEvent(this, source, amount);
			if (!MinecraftForge.EVENT_BUS.post(event)) {
				if (event.shieldTakesDamage())
					hurtCurrentlyUsedShield(amount);
				amount -= event.getBlockedDamage();
				if (!source.isProjectile() && source.getDirectEntity() instanceof LivingEntity attacker)
					blockUsingShield(attacker);
				blocked = amount <= 0;
			}
		}
		// The cooldown holds for every source here; the game lets bypasses_cooldown sources
		// through.
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			actuallyHurt(source, amount);
			Entity attacker = source.getEntity();
			if (attacker != null && !source.isExplosion())
				knockback(0.4, attacker.getX() - getX(), attacker.getZ() - getZ());
		}
		if (isDeadOrDying())
			die(source);
		return !blocked || amount > 0;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		if (!source.bypassesArmor()) {
			float armor = (float) getAttributeValue(Attributes.f_22284_), toughness = (float) getAttributeValue(Attributes.f_22285_);
			float reduction = Math.max(armor * 0.2F, Math.min(20.0F, armor - amount / (2.0F + toughness / 4.0F)));
			amount *= 1.0F - reduction / 25.0F;
		}
		// Only armour lowers the amount here; the game also applies Resistance, Protection
		// enchantments and absorption hearts, and posts LivingDamageEvent.
		setHealth(getHealth() - amount);
	}

	public void die(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		// Only the flag is set; the game also drops loot and experience and credits the killer.
		dead = true;
	}

	// tick

	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		// No aiStep runs, so motion from knockback or push never moves the entity, and there is no
		// gravity or friction.
		super.tick();
		if (f_19802_ > 0)
			f_19802_--;
		if (!level().isClientSide())
			detectEquipmentUpdates();
		tickEffects();
		updatingUsingItem();
		updateSwingTime();
		if (isDeadOrDying() && ++deathTime >= 20)
			discard();
	}
}
