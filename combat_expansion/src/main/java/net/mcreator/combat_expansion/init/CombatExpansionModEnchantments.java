/*
 * Declares the mod's ten enchantments as deferred registry entries under one namespace, pairing
 * each registry name with a supplier that builds its enchantment class. Other code reads an
 * enchantment through its static RegistryObject field. That field resolves only after the register
 * has been attached to the mod event bus and the registry event has run.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.enchantment.AnarchyEnchantment;
import net.mcreator.combat_expansion.enchantment.BerserkerEnchantment;
import net.mcreator.combat_expansion.enchantment.CleavingEnchantment;
import net.mcreator.combat_expansion.enchantment.DisarmEnchantment;
import net.mcreator.combat_expansion.enchantment.KnockUpEnchantment;
import net.mcreator.combat_expansion.enchantment.ParryEnchantment;
import net.mcreator.combat_expansion.enchantment.PhotophobiaEnchantment;
import net.mcreator.combat_expansion.enchantment.RushEnchantment;
import net.mcreator.combat_expansion.enchantment.WhirlWindEnchantment;
import net.mcreator.combat_expansion.enchantment.WindDashEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading the class runs every register call below, so it must be loaded
 * before the registry event fires.
 */
public class CombatExpansionModEnchantments {
	/**
	 * Entries are created only once this register is attached to the mod event bus. Each name
	 * below gets this namespace, so "berserker" becomes "combat_expansion:berserker".
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"combat_expansion");
	/**
	 * Each supplier runs only when the enchantment registry fires. Calling get() on these fields
	 * before then throws.
	 */
	public static final RegistryObject<Enchantment> BERSERKER = REGISTRY.register("berserker", () -> new BerserkerEnchantment());
	public static final RegistryObject<Enchantment> PHOTOPHOBIA = REGISTRY.register("photophobia", () -> new PhotophobiaEnchantment());
	public static final RegistryObject<Enchantment> DISARM = REGISTRY.register("disarm", () -> new DisarmEnchantment());
	/**
	 * Registry names use lowercase letters and underscores because they form the path of a
	 * resource location. Renaming one changes the saved id of that enchantment on existing items.
	 */
	public static final RegistryObject<Enchantment> KNOCK_UP = REGISTRY.register("knock_up", () -> new KnockUpEnchantment());
	public static final RegistryObject<Enchantment> ANARCHY = REGISTRY.register("anarchy", () -> new AnarchyEnchantment());
	public static final RegistryObject<Enchantment> PARRY = REGISTRY.register("parry", () -> new ParryEnchantment());
	public static final RegistryObject<Enchantment> CLEAVING = REGISTRY.register("cleaving", () -> new CleavingEnchantment());
	public static final RegistryObject<Enchantment> RUSH = REGISTRY.register("rush", () -> new RushEnchantment());
	public static final RegistryObject<Enchantment> WHIRL_WIND = REGISTRY.register("whirl_wind", () -> new WhirlWindEnchantment());
	/**
	 * Each supplier constructs a fresh instance, since a registry entry object may be registered
	 * only once.
	 */
	public static final RegistryObject<Enchantment> WIND_DASH = REGISTRY.register("wind_dash", () -> new WindDashEnchantment());
}
