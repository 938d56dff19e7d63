// Stand-in for net.minecraft.world.item.crafting.Ingredient: matches stacks by item or by item tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	/**
	 * Matches nothing, not even an empty stack, unlike the game's empty ingredient, which matches
	 * empty stacks.
	 */
	public static final Ingredient f_43901_ = new Ingredient(stack -> false);
	private final Predicate<ItemStack> matcher;

	protected Ingredient(Predicate<ItemStack> matcher) {
		this.matcher = matcher;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		List<Item> items = Arrays.stream(stacks).map(ItemStack::m_41720_).toList();
		return new Ingredient(stack -> !stack.m_41619_() && items.contains(stack.m_41720_()));
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(stack -> stack.m_204117_(tag));
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && matcher.test(stack);
	}
}
