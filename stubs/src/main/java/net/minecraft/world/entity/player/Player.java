// Stand-in for net.minecraft.world.entity.player.Player: inventory, cooldowns, the attack with Forge's CriticalHitEvent,
// PlayerTickEvent around the tick, and the right click (PlayerInteractEvent.RightClickItem, then the item's use).
package net.minecraft.world.entity.player;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private final Set<ResourceLocation> knownRecipes = new LinkedHashSet<>();
	protected int attackStrengthTicker;

	protected Player(Level level, String name, Inventory inventory) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.inventory = inventory;
		getAttribute(Attributes.f_22281_).setBaseValue(1.0);
		getAttribute(Attributes.f_22279_).setBaseValue(0.1);
	}

	@Override
	protected Attribute[] createAttributes() {
		return new Attribute[]{Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22281_, Attributes.f_22283_, Attributes.f_22282_,
				ForgeMod.ENTITY_REACH.get(), ForgeMod.BLOCK_REACH.get()};
	}

	public String getScoreboardName() {
		return name;
	}

	public Inventory m_150109_() {
		return getInventory();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return getCooldowns();
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void m_7902_(ResourceLocation[] recipes) {
		awardRecipesByKey(recipes);
	}

	public void awardRecipesByKey(ResourceLocation[] recipes) {
		// Stores every key given, recipe or not; the game's ServerPlayer awards only keys its
		// recipe manager knows.
		knownRecipes.addAll(List.of(recipes));
	}

	/** The recipes unlocked for this player. */
	public Set<ResourceLocation> getKnownRecipes() {
		return knownRecipes;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.f_35975_.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		// Puts the stack in directly, without the game's equip sound and game event.
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.f_35975_.set(slot.getIndex(), stack);
		}
	}

	// the right click

	/** A right click with the item in the hand, as the game handles it on this side. */
	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		// Posts the event before the cooldown check and always passes when cancelled; the game's
		// server checks the cooldown first and returns the result the event sets.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand)) || cooldowns.isOnCooldown(stack.getItem()))
			return InteractionResultHolder.pass(stack);
		InteractionResultHolder<ItemStack> result = stack.use(level(), this, hand);
		if (result.getObject() != stack)
			setItemInHand(hand, result.getObject());
		return result;
	}

	// the attack

	public float getAttackStrengthScale(float partialTick) {
		float delay = (float) (1.0 / getAttributeValue(Attributes.f_22283_) * 20.0);
		return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + partialTick) / delay));
	}

	public void resetAttackStrengthTicker() {
		attackStrengthTicker = 0;
	}

	/** The left click on an entity: damage from the attack attributes, CriticalHitEvent, then the target's hurt. */
	public void attack(Entity target) {
		float damage = (float) getAttributeValue(Attributes.f_22281_);
		float bonus = EnchantmentHelper.getDamageBonus(getMainHandItem(), target instanceof LivingEntity living ? living.getMobType() : MobType.UNDEFINED);
		float strength = getAttackStrengthScale(0.5F);
		damage *= 0.2F + strength * strength * 0.8F;
		bonus *= strength;
		resetAttackStrengthTicker();
		if (damage <= 0 && bonus <= 0)
			return;
		// The result is ignored and the vanilla flag is always false; the game passes its own
		// critical check and scales damage when a critical is allowed.
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(this, target, 1.5F, false));
		damage += bonus;
		int fireAspect = EnchantmentHelper.getFireAspect(this);
		if (target instanceof LivingEntity && fireAspect > 0 && !target.isOnFire())
			target.setSecondsOnFire(1);
		if (target.hurt(damageSources().playerAttack(this), damage) && target instanceof LivingEntity living) {
			getMainHandItem().hurtEnemy(living, this);
			if (fireAspect > 0)
				target.setSecondsOnFire(fireAspect * 4);
		}
	}

	@Override
	protected void hurtCurrentlyUsedShield(float damage) {
		// Tests the BLOCK animation where Forge checks the shield-block tool action.
		if (useItem.getUseAnimation() == UseAnim.BLOCK && damage >= 3.0F) {
			InteractionHand hand = getUsedItemHand();
			useItem.hurtAndBreak(1 + (int) Math.floor(damage), this, p -> p.m_21190_(hand));
			if (useItem.isEmpty()) {
				setItemInHand(hand, ItemStack.EMPTY);
				stopUsingItem();
			}
		}
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		attackStrengthTicker++;
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
