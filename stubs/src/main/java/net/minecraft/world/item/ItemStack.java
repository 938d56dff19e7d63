// Stand-in for net.minecraft.world.item.ItemStack with Forge's IForgeItemStack members: an item, a count, damage,
// enchantments and a tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return isEmpty();
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return getItem();
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return is(tag);
	}

	public boolean is(TagKey<Item> tag) {
		return TagLoader.isIn(tag, getItem());
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		shrink(amount);
	}

	public void shrink(int amount) {
		setCount(count - amount);
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.copy();
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/** Saved as the game does, with the item's id, the count and the tag; the damage and enchantments, which the game keeps in
	 * the tag, are kept apart here and not saved. */
	public CompoundTag save(CompoundTag nbt) {
		nbt.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(getItem())));
		// The game writes the count as a byte; this stub writes an int, and of reads it back as
		// one.
		nbt.putInt("Count", count);
		if (tag != null)
			nbt.put("tag", tag.copy());
		return nbt;
	}

	public static ItemStack of(CompoundTag nbt) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id"))), nbt.getInt("Count"));
		if (nbt.contains("tag"))
			stack.tag = nbt.getCompound("tag").copy();
		return stack;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return isSameItemSameTags(a, b);
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		// Because damage and enchantments live outside the tag in this stub, two stacks that
		// differ only in those count as the same here, unlike in the game.
		return a.getItem() == b.getItem() && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	@Nullable
	public CompoundTag getTag() {
		return tag;
	}

	public CompoundTag m_41784_() {
		return getOrCreateTag();
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	// durability

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public boolean isDamageableItem() {
		// The game also treats a stack whose tag has Unbreakable set to true as not damageable;
		// this stub ignores that tag.
		return !isEmpty() && getItem().canBeDepleted();
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, damage);
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		hurtAndBreak(amount, entity, onBroken);
	}

	public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().isClientSide() || !isDamageableItem() || entity instanceof Player p && p.getAbilities().instabuild)
			return;
		// Unlike the game, no Unbreaking roll can skip the wear, and breaking awards no stat.
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			shrink(1);
			damage = 0;
		}
	}

	// enchantments

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return isEmpty() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}

	// use

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().m_7203_(level, player, hand);
	}

	public int getUseDuration() {
		return getItem().m_8105_(this);
	}

	public UseAnim getUseAnimation() {
		return getItem().m_6164_(this);
	}

	public void onUseTick(Level level, LivingEntity entity, int remaining) {
		getItem().onUseTick(level, entity, this, remaining);
	}

	public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
		getItem().m_5551_(this, level, entity, timeLeft);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public void hurtEnemy(LivingEntity target, Player attacker) {
		// The game awards a use stat when the item's hurtEnemy returns true; this stub drops that
		// result.
		getItem().hurtEnemy(this, target, attacker);
	}

	/** The tooltip as the game builds it: the name, the item's own lines, then Forge's ItemTooltipEvent. */
	public List<Component> getTooltipLines(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// The game uses the hover name, so a custom name shows, styles it by rarity, and adds
		// enchantment, modifier and advanced lines; this stub adds none of these.
		lines.add(Component.translatable(getItem().getDescriptionId()));
		getItem().m_7373_(this, player == null ? null : player.level(), lines, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	/** Forge: the item's modifiers for the slot, passed through ItemAttributeModifierEvent. */
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, getItem().getAttributeModifiers(slot, this));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
