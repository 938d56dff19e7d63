/*
 * Declares every spear projectile entity type under the combat_expansion namespace through one
 * deferred register. Each entry hands a builder to the private helper, which defers building until
 * the register runs, and keeps the RegistryObject that the spear shoot() methods read when they
 * create projectiles. All nine types share the MISC category and a 0.5 by 0.5 size, and each takes
 * its factory from its entity's type-and-level constructor.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.entity.CopperSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.DiamondSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.GoldenSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.IgnithiumSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.IronSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.NetheriteSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.SilveriumSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.StoneSpearProjectileEntity;
import net.mcreator.combat_expansion.entity.WoodenSpearProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CombatExpansionModEntities {
	/**
	 * This field must stay above the entries. Static fields initialise in order, and each entry
	 * calls register(), which would find REGISTRY still null if it were declared later.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "combat_expansion");
	/**
	 * The factory reference resolves to the two-argument constructor; 0.5f by 0.5f sets both width
	 * and height.
	 */
	public static final RegistryObject<EntityType<WoodenSpearProjectileEntity>> WOODEN_SPEAR_PROJECTILE = register("wooden_spear_projectile",
			EntityType.Builder.<WoodenSpearProjectileEntity>of(WoodenSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<StoneSpearProjectileEntity>> STONE_SPEAR_PROJECTILE = register("stone_spear_projectile",
			EntityType.Builder.<StoneSpearProjectileEntity>of(StoneSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CopperSpearProjectileEntity>> COPPER_SPEAR_PROJECTILE = register("copper_spear_projectile",
			EntityType.Builder.<CopperSpearProjectileEntity>of(CopperSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IronSpearProjectileEntity>> IRON_SPEAR_PROJECTILE = register("iron_spear_projectile",
			EntityType.Builder.<IronSpearProjectileEntity>of(IronSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GoldenSpearProjectileEntity>> GOLDEN_SPEAR_PROJECTILE = register("golden_spear_projectile",
			EntityType.Builder.<GoldenSpearProjectileEntity>of(GoldenSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DiamondSpearProjectileEntity>> DIAMOND_SPEAR_PROJECTILE = register("diamond_spear_projectile",
			EntityType.Builder.<DiamondSpearProjectileEntity>of(DiamondSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<NetheriteSpearProjectileEntity>> NETHERITE_SPEAR_PROJECTILE = register("netherite_spear_projectile",
			EntityType.Builder.<NetheriteSpearProjectileEntity>of(NetheriteSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * The ignithium type differs from the others only in its entity class, whose hit handling adds
	 * a procedure.
	 */
	public static final RegistryObject<EntityType<IgnithiumSpearProjectileEntity>> IGNITHIUM_SPEAR_PROJECTILE = register("ignithium_spear_projectile",
			EntityType.Builder.<IgnithiumSpearProjectileEntity>of(IgnithiumSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SilveriumSpearProjectileEntity>> SILVERIUM_SPEAR_PROJECTILE = register("silverium_spear_projectile",
			EntityType.Builder.<SilveriumSpearProjectileEntity>of(SilveriumSpearProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	/**
	 * Wraps the builder in a supplier, so build() runs only when the deferred register fires
	 * rather than during class loading; the registry name is passed to build() as well.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Until the register has run, calling get() on the returned object fails, so spears cannot
		// be shot before registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}
}
