// Stand-in for net.minecraft.world.damagesource.DamageTypes: the vanilla damage type keys, each registered in the
// damage type registry, and the tags the hurt flow reads (bypasses armour, is projectile, is explosion).
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	public static final ResourceKey<DamageType> ON_FIRE = register("on_fire");
	public static final ResourceKey<DamageType> f_268428_ = register("fireworks");
	public static final ResourceKey<DamageType> f_268450_ = register("lightning_bolt");
	public static final ResourceKey<DamageType> f_268464_ = register("player_attack");
	public static final ResourceKey<DamageType> f_268515_ = register("magic");
	public static final ResourceKey<DamageType> f_268530_ = register("indirect_magic");
	public static final ResourceKey<DamageType> f_268534_ = register("mob_projectile");
	public static final ResourceKey<DamageType> f_268556_ = register("unattributed_fireball");
	public static final ResourceKey<DamageType> f_268565_ = register("explosion");
	public static final ResourceKey<DamageType> f_268566_ = register("mob_attack");
	public static final ResourceKey<DamageType> f_268641_ = register("wither_skull");
	public static final ResourceKey<DamageType> f_268679_ = register("sonic_boom");
	public static final ResourceKey<DamageType> f_268684_ = register("fireball");
	public static final ResourceKey<DamageType> f_268714_ = register("trident");
	public static final ResourceKey<DamageType> f_268739_ = register("arrow");
	public static final ResourceKey<DamageType> THORNS = register("thorns");
	public static final ResourceKey<DamageType> ARROW = f_268739_;
	/**
	 * These are fixed sets; the game loads these tags from data, and they hold more types, such as
	 * fall in bypasses_armor.
	 */
	static final Set<ResourceKey<DamageType>> BYPASSES_ARMOR = Set.of(ON_FIRE, f_268515_, f_268530_, f_268679_, THORNS);
	static final Set<ResourceKey<DamageType>> IS_PROJECTILE = Set.of(f_268739_, f_268714_, f_268534_, f_268684_, f_268556_, f_268641_, f_268428_);
	static final Set<ResourceKey<DamageType>> IS_EXPLOSION = Set.of(f_268565_, f_268428_);

	/**
	 * The game's DamageTypes only creates keys, and the types come from data rather than from a
	 * registration like this one.
	 */
	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
		ForgeRegistry.of(Registries.DAMAGE_TYPE).register(key.location(), new DamageType(name));
		return key;
	}
}
