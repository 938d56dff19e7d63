// Stand-in for net.minecraftforge.common.crafting.CompoundIngredient: matches what any of its parts matches.
package net.minecraftforge.common.crafting;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

public class CompoundIngredient extends Ingredient {
	private CompoundIngredient(List<Ingredient> children) {
		super(stack -> children.stream().anyMatch(child -> child.test(stack)));
	}

	public static Ingredient of(Ingredient... children) {
		// With no children this matches nothing; Forge's of throws.
		return children.length == 1 ? children[0] : new CompoundIngredient(List.of(children));
	}
}
