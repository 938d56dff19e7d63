/*
 * Declares the mod's items as deferred registry entries and, on the physical client, gives seven
 * shield-like items the same "blocking" model property as a vanilla item. REGISTRY collects a name
 * and a supplier for each entry. Once REGISTRY is attached to the mod event bus, Forge calls each
 * supplier while the item registry fills and binds the result to the matching RegistryObject
 * field. clientLoad runs later, during client setup, and reads seven of those fields through
 * get(), so it relies on item registration having already finished.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.item.BasicUpgradeTrimItem;
import net.mcreator.combat_expansion.item.CopperArmShieldItem;
import net.mcreator.combat_expansion.item.CopperAxeItem;
import net.mcreator.combat_expansion.item.CopperBattleAxeItem;
import net.mcreator.combat_expansion.item.CopperHoeItem;
import net.mcreator.combat_expansion.item.CopperItem;
import net.mcreator.combat_expansion.item.CopperPickaxeItem;
import net.mcreator.combat_expansion.item.CopperPlateItem;
import net.mcreator.combat_expansion.item.CopperShovelItem;
import net.mcreator.combat_expansion.item.CopperSpearItem;
import net.mcreator.combat_expansion.item.CopperSwordItem;
import net.mcreator.combat_expansion.item.CoppergreatswordItem;
import net.mcreator.combat_expansion.item.DiamondArmShieldItem;
import net.mcreator.combat_expansion.item.DiamondBattleAxeItem;
import net.mcreator.combat_expansion.item.DiamondGreatswordItem;
import net.mcreator.combat_expansion.item.DiamondPlateItem;
import net.mcreator.combat_expansion.item.DiamondSpearItem;
import net.mcreator.combat_expansion.item.DiamondTemplateUpgradeItem;
import net.mcreator.combat_expansion.item.DiamondWarHammerItem;
import net.mcreator.combat_expansion.item.DripstoneShieldItem;
import net.mcreator.combat_expansion.item.GoldSpearItem;
import net.mcreator.combat_expansion.item.GoldTemplateUpgradeItem;
import net.mcreator.combat_expansion.item.GoldenArmShieldItem;
import net.mcreator.combat_expansion.item.GoldenBattleAxeItem;
import net.mcreator.combat_expansion.item.GoldenGreatswordItem;
import net.mcreator.combat_expansion.item.GoldenHeavyHelmetItem;
import net.mcreator.combat_expansion.item.GoldenPlateItem;
import net.mcreator.combat_expansion.item.GoldenWarHammerItem;
import net.mcreator.combat_expansion.item.GoldenheavyBootsItem;
import net.mcreator.combat_expansion.item.GoldenheavyChestplateItem;
import net.mcreator.combat_expansion.item.GoldenheavyLeggingsItem;
import net.mcreator.combat_expansion.item.HalberdItem;
import net.mcreator.combat_expansion.item.IgnithiumItem;
import net.mcreator.combat_expansion.item.IgnithiumaxeItem;
import net.mcreator.combat_expansion.item.IgnithiumbattleaxeItem;
import net.mcreator.combat_expansion.item.IgnithiumgreatswordItem;
import net.mcreator.combat_expansion.item.IgnithiumhoeItem;
import net.mcreator.combat_expansion.item.IgnithiumpickaxeItem;
import net.mcreator.combat_expansion.item.IgnithiumshovelItem;
import net.mcreator.combat_expansion.item.IgnithiumspearItem;
import net.mcreator.combat_expansion.item.IgnithiumswordItem;
import net.mcreator.combat_expansion.item.IronArmShieldItem;
import net.mcreator.combat_expansion.item.IronBattleAxeItem;
import net.mcreator.combat_expansion.item.IronGreatswordItem;
import net.mcreator.combat_expansion.item.IronHeavyBootsItem;
import net.mcreator.combat_expansion.item.IronHeavyChestplateItem;
import net.mcreator.combat_expansion.item.IronHeavyHelmetItem;
import net.mcreator.combat_expansion.item.IronHeavyLeggingsItem;
import net.mcreator.combat_expansion.item.IronPlateItem;
import net.mcreator.combat_expansion.item.IronSpearItem;
import net.mcreator.combat_expansion.item.IronUpgradeTemplateItem;
import net.mcreator.combat_expansion.item.IronWarHammerItem;
import net.mcreator.combat_expansion.item.LeatherFabricItem;
import net.mcreator.combat_expansion.item.NetheriteArmShieldItem;
import net.mcreator.combat_expansion.item.NetheriteBattleAxeItem;
import net.mcreator.combat_expansion.item.NetheriteGreatswordItem;
import net.mcreator.combat_expansion.item.NetheriteHeavyArmorItem;
import net.mcreator.combat_expansion.item.NetheriteLightArmorItem;
import net.mcreator.combat_expansion.item.NetheritePlateItem;
import net.mcreator.combat_expansion.item.NetheriteSpearItem;
import net.mcreator.combat_expansion.item.NetheriteWarHammerItem;
import net.mcreator.combat_expansion.item.PillagersBattleAxeItem;
import net.mcreator.combat_expansion.item.SharpflintItem;
import net.mcreator.combat_expansion.item.SilveirumBattleAxeItem;
import net.mcreator.combat_expansion.item.SilveirumSpearItem;
import net.mcreator.combat_expansion.item.SilveirumgreatswordItem;
import net.mcreator.combat_expansion.item.SilveirumhoeItem;
import net.mcreator.combat_expansion.item.SilveirumpickaxeItem;
import net.mcreator.combat_expansion.item.SilveirumshovelItem;
import net.mcreator.combat_expansion.item.SilveirumswordItem;
import net.mcreator.combat_expansion.item.SilveriumAxeItem;
import net.mcreator.combat_expansion.item.SilveriumItem;
import net.mcreator.combat_expansion.item.StoneBattleAxeItem;
import net.mcreator.combat_expansion.item.StoneGreatswordItem;
import net.mcreator.combat_expansion.item.StoneSpearItem;
import net.mcreator.combat_expansion.item.WoodenBattleAxeItem;
import net.mcreator.combat_expansion.item.WoodenShieldItem;
import net.mcreator.combat_expansion.item.WoodenSpearItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes only on the physical client, so clientLoad never runs on a dedicated server. The
 * static registry fields below do not depend on this annotation and exist on whichever side loads
 * the class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CombatExpansionModItems {
	// Every entry below becomes combat_expansion:<name>, for example
	// combat_expansion:iron_arm_shield. Each name must be unique within this register and use only
	// lowercase ResourceLocation characters; a repeated name or an uppercase letter is rejected at
	// registration. Each supplier builds its item only when the item registry fires, so calling
	// get() on these fields before then fails.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "combat_expansion");
	// The registry name, not the field or class name, is the id that saved worlds, models,
	// recipes, loot tables and language keys refer to. Renaming it changes what all of those point
	// at.
	public static final RegistryObject<Item> IRON_ARM_SHIELD = REGISTRY.register("iron_arm_shield", () -> new IronArmShieldItem());
	// Static fields initialise in the order they are written, so every register call must come
	// after the REGISTRY declaration. A field placed above it would call register on a still-null
	// REGISTRY and throw while the class loads.
	public static final RegistryObject<Item> GOLDEN_ARM_SHIELD = REGISTRY.register("golden_arm_shield", () -> new GoldenArmShieldItem());
	// The three arm shields here, the diamond and copper arm shields further down, and the
	// dripstone and wooden shields are the seven fields clientLoad reads. Removing or renaming any
	// of them means editing that handler as well.
	public static final RegistryObject<Item> NETHERITE_ARM_SHIELD = REGISTRY.register("netherite_arm_shield", () -> new NetheriteArmShieldItem());
	// Forge calls each supplier once, and get() then returns that single instance. Code elsewhere
	// can therefore compare an ItemStack's item with == against get().
	public static final RegistryObject<Item> IRON_WAR_HAMMER = REGISTRY.register("iron_war_hammer", () -> new IronWarHammerItem());
	public static final RegistryObject<Item> GOLDEN_WAR_HAMMER = REGISTRY.register("golden_war_hammer", () -> new GoldenWarHammerItem());
	public static final RegistryObject<Item> DIAMOND_WAR_HAMMER = REGISTRY.register("diamond_war_hammer", () -> new DiamondWarHammerItem());
	public static final RegistryObject<Item> NETHERITE_WAR_HAMMER = REGISTRY.register("netherite_war_hammer", () -> new NetheriteWarHammerItem());
	// Battle axes are spread through the file. The wooden-to-netherite tiers are here, while
	// pillagers_battle_axe, copper_battle_axe, ignithiumbattleaxe and silveirum_battle_axe are
	// registered further down, each under its own id form.
	public static final RegistryObject<Item> WOODEN_BATTLE_AXE = REGISTRY.register("wooden_battle_axe", () -> new WoodenBattleAxeItem());
	public static final RegistryObject<Item> STONE_BATTLE_AXE = REGISTRY.register("stone_battle_axe", () -> new StoneBattleAxeItem());
	public static final RegistryObject<Item> IRON_BATTLE_AXE = REGISTRY.register("iron_battle_axe", () -> new IronBattleAxeItem());
	public static final RegistryObject<Item> GOLDEN_BATTLE_AXE = REGISTRY.register("golden_battle_axe", () -> new GoldenBattleAxeItem());
	public static final RegistryObject<Item> DIAMOND_BATTLE_AXE = REGISTRY.register("diamond_battle_axe", () -> new DiamondBattleAxeItem());
	public static final RegistryObject<Item> NETHERITE_BATTLE_AXE = REGISTRY.register("netherite_battle_axe", () -> new NetheriteBattleAxeItem());
	// The word order differs between iron_upgrade_template and the gold_template_upgrade and
	// diamond_template_upgrade ids below. Recipes and assets must use each id exactly as written.
	public static final RegistryObject<Item> IRON_UPGRADE_TEMPLATE = REGISTRY.register("iron_upgrade_template", () -> new IronUpgradeTemplateItem());
	public static final RegistryObject<Item> GOLD_TEMPLATE_UPGRADE = REGISTRY.register("gold_template_upgrade", () -> new GoldTemplateUpgradeItem());
	public static final RegistryObject<Item> DIAMOND_TEMPLATE_UPGRADE = REGISTRY.register("diamond_template_upgrade", () -> new DiamondTemplateUpgradeItem());
	// The plate ids share the form <material>_plate across iron, golden, diamond and netherite
	// here, and copper_plate appears near the end.
	public static final RegistryObject<Item> IRON_PLATE = REGISTRY.register("iron_plate", () -> new IronPlateItem());
	public static final RegistryObject<Item> GOLDEN_PLATE = REGISTRY.register("golden_plate", () -> new GoldenPlateItem());
	public static final RegistryObject<Item> DIAMOND_PLATE = REGISTRY.register("diamond_plate", () -> new DiamondPlateItem());
	public static final RegistryObject<Item> NETHERITE_PLATE = REGISTRY.register("netherite_plate", () -> new NetheritePlateItem());
	// The id is pillagers_battle_axe, with no apostrophe and a plural-looking "pillagers".
	// References must match that form.
	public static final RegistryObject<Item> PILLAGERS_BATTLE_AXE = REGISTRY.register("pillagers_battle_axe", () -> new PillagersBattleAxeItem());
	public static final RegistryObject<Item> DRIPSTONE_SHIELD = REGISTRY.register("dripstone_shield", () -> new DripstoneShieldItem());
	// halberd carries no material prefix, and it is the only halberd id in this register.
	public static final RegistryObject<Item> HALBERD = REGISTRY.register("halberd", () -> new HalberdItem());
	// The id is leather_strips while the class is LeatherFabricItem. Data and asset files must use
	// leather_strips.
	public static final RegistryObject<Item> LEATHER_STRIPS = REGISTRY.register("leather_strips", () -> new LeatherFabricItem());
	// wooden_shield and dripstone_shield are not arm shields, but clientLoad registers the same
	// "blocking" property for them. Their models can therefore use the same override as the arm
	// shields.
	public static final RegistryObject<Item> WOODEN_SHIELD = REGISTRY.register("wooden_shield", () -> new WoodenShieldItem());
	public static final RegistryObject<Item> DIAMOND_ARM_SHIELD = REGISTRY.register("diamond_arm_shield", () -> new DiamondArmShieldItem());
	// These four ids keep the doubled suffix, as in silverium_helmet_helmet, and are built from
	// the IronHeavy* classes. Models, textures and language keys must follow the id exactly.
	public static final RegistryObject<Item> SILVERIUM_HELMET_HELMET = REGISTRY.register("silverium_helmet_helmet", () -> new IronHeavyHelmetItem.Helmet());
	// Each slot is a separate nested class of one outer class, and each one needs its own registry
	// entry and field. The field names repeat the doubled suffix so that they line up with their
	// ids.
	public static final RegistryObject<Item> SILVERIUM_CHESTPLATE_CHESTPLATE = REGISTRY.register("silverium_chestplate_chestplate", () -> new IronHeavyChestplateItem.Chestplate());
	public static final RegistryObject<Item> SILVERIUM_LEGGINGS_LEGGINGS = REGISTRY.register("silverium_leggings_leggings", () -> new IronHeavyLeggingsItem.Leggings());
	public static final RegistryObject<Item> SILVERIUM_BOOTS_BOOTS = REGISTRY.register("silverium_boots_boots", () -> new IronHeavyBootsItem.Boots());
	// The ignithium armour ids are likewise built from GoldenHeavyHelmetItem and the Goldenheavy*
	// classes. Assets follow the ignithium_* ids, not the class names.
	public static final RegistryObject<Item> IGNITHIUM_HELMET_HELMET = REGISTRY.register("ignithium_helmet_helmet", () -> new GoldenHeavyHelmetItem.Helmet());
	public static final RegistryObject<Item> IGNITHIUM_CHESTPLATE_CHESTPLATE = REGISTRY.register("ignithium_chestplate_chestplate", () -> new GoldenheavyChestplateItem.Chestplate());
	public static final RegistryObject<Item> IGNITHIUM_LEGGINGS_LEGGINGS = REGISTRY.register("ignithium_leggings_leggings", () -> new GoldenheavyLeggingsItem.Leggings());
	public static final RegistryObject<Item> IGNITHIUM_BOOTS_BOOTS = REGISTRY.register("ignithium_boots_boots", () -> new GoldenheavyBootsItem.Boots());
	// Greatswords run from stone to netherite here, with no wooden tier. The copper, ignithium and
	// silveirum greatswords come later as coppergreatsword, ignithiumgreatsword and
	// silveirumgreatsword, all without an underscore.
	public static final RegistryObject<Item> STONE_GREATSWORD = REGISTRY.register("stone_greatsword", () -> new StoneGreatswordItem());
	public static final RegistryObject<Item> IRON_GREATSWORD = REGISTRY.register("iron_greatsword", () -> new IronGreatswordItem());
	public static final RegistryObject<Item> GOLDEN_GREATSWORD = REGISTRY.register("golden_greatsword", () -> new GoldenGreatswordItem());
	public static final RegistryObject<Item> DIAMOND_GREATSWORD = REGISTRY.register("diamond_greatsword", () -> new DiamondGreatswordItem());
	public static final RegistryObject<Item> NETHERITE_GREATSWORD = REGISTRY.register("netherite_greatsword", () -> new NetheriteGreatswordItem());
	public static final RegistryObject<Item> BASIC_UPGRADE_TRIM = REGISTRY.register("basic_upgrade_trim", () -> new BasicUpgradeTrimItem());
	public static final RegistryObject<Item> SHARPFLINT = REGISTRY.register("sharpflint", () -> new SharpflintItem());
	// Spears cover wooden through netherite, plus ignithiumspear and silveirum_spear further down.
	// The gold tier uses "gold" rather than the "golden" used by most other gold items here.
	public static final RegistryObject<Item> WOODEN_SPEAR = REGISTRY.register("wooden_spear", () -> new WoodenSpearItem());
	public static final RegistryObject<Item> STONE_SPEAR = REGISTRY.register("stone_spear", () -> new StoneSpearItem());
	public static final RegistryObject<Item> COPPER_SPEAR = REGISTRY.register("copper_spear", () -> new CopperSpearItem());
	public static final RegistryObject<Item> IRON_SPEAR = REGISTRY.register("iron_spear", () -> new IronSpearItem());
	// The id is gold_spear, not golden_spear. Data files and lookups must use gold_spear.
	public static final RegistryObject<Item> GOLD_SPEAR = REGISTRY.register("gold_spear", () -> new GoldSpearItem());
	public static final RegistryObject<Item> DIAMOND_SPEAR = REGISTRY.register("diamond_spear", () -> new DiamondSpearItem());
	public static final RegistryObject<Item> NETHERITE_SPEAR = REGISTRY.register("netherite_spear", () -> new NetheriteSpearItem());
	// The material id is spelled silverium here, as in silverium_axe, while most silver-tier tools
	// below use silveirum. The two spellings are distinct ids.
	public static final RegistryObject<Item> SILVERIUM = REGISTRY.register("silverium", () -> new SilveriumItem());
	// ignithium is the material item. The ignithium tools further down join the same word to the
	// tool name with no separator.
	public static final RegistryObject<Item> IGNITHIUM = REGISTRY.register("ignithium", () -> new IgnithiumItem());
	// All four copper armour pieces are nested classes of CopperItem, one per slot.
	public static final RegistryObject<Item> COPPER_HELMET = REGISTRY.register("copper_helmet", () -> new CopperItem.Helmet());
	public static final RegistryObject<Item> COPPER_CHESTPLATE = REGISTRY.register("copper_chestplate", () -> new CopperItem.Chestplate());
	public static final RegistryObject<Item> COPPER_LEGGINGS = REGISTRY.register("copper_leggings", () -> new CopperItem.Leggings());
	public static final RegistryObject<Item> COPPER_BOOTS = REGISTRY.register("copper_boots", () -> new CopperItem.Boots());
	// The copper tool ids use an underscore, as in copper_axe. coppergreatsword is registered
	// later without one.
	public static final RegistryObject<Item> COPPER_AXE = REGISTRY.register("copper_axe", () -> new CopperAxeItem());
	public static final RegistryObject<Item> COPPER_HOE = REGISTRY.register("copper_hoe", () -> new CopperHoeItem());
	public static final RegistryObject<Item> COPPER_PICKAXE = REGISTRY.register("copper_pickaxe", () -> new CopperPickaxeItem());
	public static final RegistryObject<Item> COPPER_SHOVEL = REGISTRY.register("copper_shovel", () -> new CopperShovelItem());
	public static final RegistryObject<Item> COPPER_SWORD = REGISTRY.register("copper_sword", () -> new CopperSwordItem());
	// copper_battle_axe follows the underscore form of the other copper tools, so lookups use
	// copper_battle_axe.
	public static final RegistryObject<Item> COPPER_BATTLE_AXE = REGISTRY.register("copper_battle_axe", () -> new CopperBattleAxeItem());
	// The ignithium tool ids have no underscore, as in ignithiumaxe, unlike most other ids here.
	// Any lookup by name must match this form.
	public static final RegistryObject<Item> IGNITHIUMAXE = REGISTRY.register("ignithiumaxe", () -> new IgnithiumaxeItem());
	public static final RegistryObject<Item> IGNITHIUMHOE = REGISTRY.register("ignithiumhoe", () -> new IgnithiumhoeItem());
	public static final RegistryObject<Item> IGNITHIUMSHOVEL = REGISTRY.register("ignithiumshovel", () -> new IgnithiumshovelItem());
	public static final RegistryObject<Item> IGNITHIUMBATTLEAXE = REGISTRY.register("ignithiumbattleaxe", () -> new IgnithiumbattleaxeItem());
	public static final RegistryObject<Item> IGNITHIUMPICKAXE = REGISTRY.register("ignithiumpickaxe", () -> new IgnithiumpickaxeItem());
	public static final RegistryObject<Item> IGNITHIUMSWORD = REGISTRY.register("ignithiumsword", () -> new IgnithiumswordItem());
	public static final RegistryObject<Item> IGNITHIUMGREATSWORD = REGISTRY.register("ignithiumgreatsword", () -> new IgnithiumgreatswordItem());
	public static final RegistryObject<Item> IGNITHIUMSPEAR = REGISTRY.register("ignithiumspear", () -> new IgnithiumspearItem());
	// This entry uses the silverium spelling and an underscore. The silver-tier hoe, pickaxe,
	// shovel and sword below use silveirum and no underscore.
	public static final RegistryObject<Item> SILVERIUM_AXE = REGISTRY.register("silverium_axe", () -> new SilveriumAxeItem());
	// silverium_axe above and the silveirum_* ids from here on use different spellings. Each is a
	// separate id and must be referenced exactly as written.
	public static final RegistryObject<Item> SILVEIRUM_BATTLE_AXE = REGISTRY.register("silveirum_battle_axe", () -> new SilveirumBattleAxeItem());
	// Within the silveirum entries, the hoe, pickaxe, shovel, sword and greatsword ids have no
	// underscore, while silveirum_battle_axe and silveirum_spear have one.
	public static final RegistryObject<Item> SILVEIRUMHOE = REGISTRY.register("silveirumhoe", () -> new SilveirumhoeItem());
	public static final RegistryObject<Item> SILVEIRUMPICKAXE = REGISTRY.register("silveirumpickaxe", () -> new SilveirumpickaxeItem());
	public static final RegistryObject<Item> SILVEIRUMSHOVEL = REGISTRY.register("silveirumshovel", () -> new SilveirumshovelItem());
	public static final RegistryObject<Item> SILVEIRUMSWORD = REGISTRY.register("silveirumsword", () -> new SilveirumswordItem());
	public static final RegistryObject<Item> SILVEIRUM_SPEAR = REGISTRY.register("silveirum_spear", () -> new SilveirumSpearItem());
	public static final RegistryObject<Item> SILVEIRUMGREATSWORD = REGISTRY.register("silveirumgreatsword", () -> new SilveirumgreatswordItem());
	// coppergreatsword has no underscore, unlike the other copper ids, so references must drop it
	// too.
	public static final RegistryObject<Item> COPPERGREATSWORD = REGISTRY.register("coppergreatsword", () -> new CoppergreatswordItem());
	public static final RegistryObject<Item> COPPER_ARM_SHIELD = REGISTRY.register("copper_arm_shield", () -> new CopperArmShieldItem());
	// copper_plate completes the plate set that starts with iron_plate above. It follows the same
	// <material>_plate form.
	public static final RegistryObject<Item> COPPER_PLATE = REGISTRY.register("copper_plate", () -> new CopperPlateItem());
	// The four netherite heavy armour pieces are nested classes of one outer class, one per slot.
	// Their ids take the form <set>_<slot> with no doubled suffix, unlike the silverium and
	// ignithium armour ids.
	public static final RegistryObject<Item> NETHERITE_HEAVY_ARMOR_HELMET = REGISTRY.register("netherite_heavy_armor_helmet", () -> new NetheriteHeavyArmorItem.Helmet());
	public static final RegistryObject<Item> NETHERITE_HEAVY_ARMOR_CHESTPLATE = REGISTRY.register("netherite_heavy_armor_chestplate", () -> new NetheriteHeavyArmorItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_HEAVY_ARMOR_LEGGINGS = REGISTRY.register("netherite_heavy_armor_leggings", () -> new NetheriteHeavyArmorItem.Leggings());
	public static final RegistryObject<Item> NETHERITE_HEAVY_ARMOR_BOOTS = REGISTRY.register("netherite_heavy_armor_boots", () -> new NetheriteHeavyArmorItem.Boots());
	// The light armour set mirrors the heavy set above: four slot classes from one outer class,
	// with ids of the form netherite_light_armor_<slot>.
	public static final RegistryObject<Item> NETHERITE_LIGHT_ARMOR_HELMET = REGISTRY.register("netherite_light_armor_helmet", () -> new NetheriteLightArmorItem.Helmet());
	public static final RegistryObject<Item> NETHERITE_LIGHT_ARMOR_CHESTPLATE = REGISTRY.register("netherite_light_armor_chestplate", () -> new NetheriteLightArmorItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_LIGHT_ARMOR_LEGGINGS = REGISTRY.register("netherite_light_armor_leggings", () -> new NetheriteLightArmorItem.Leggings());
	// A new item needs only one more field of this shape anywhere after REGISTRY. The static
	// initialisation order places no other constraint on where it goes.
	public static final RegistryObject<Item> NETHERITE_LIGHT_ARMOR_BOOTS = REGISTRY.register("netherite_light_armor_boots", () -> new NetheriteLightArmorItem.Boots());

	// Runs once during client setup, after the registries are filled, so get() on the fields is
	// valid inside this handler.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods run in parallel, and ItemProperties is not
		// guarded against concurrent writes. The registrations are therefore queued onto the main
		// thread instead of running directly in the handler.
		event.enqueueWork(() -> {
			// Gives each listed item a "blocking" property that item model overrides can test. The
			// value function is whatever ItemProperties.m_117829_ returns for Items.f_42740_ under
			// the same key at the moment this runs, so these items report the same value that item
			// does.
			ItemProperties.register(IRON_ARM_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// new ResourceLocation("blocking") has no namespace, so it resolves to
			// minecraft:blocking. That is the name a model override predicate "blocking" reads, so
			// the key must stay in this form. A fresh instance on each line works the same,
			// because ResourceLocation compares by namespace and path.
			ItemProperties.register(GOLDEN_ARM_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(NETHERITE_ARM_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Each call targets a different item, so the seven calls are independent and can run
			// in any order.
			ItemProperties.register(DRIPSTONE_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(WOODEN_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			ItemProperties.register(DIAMOND_ARM_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// Only these seven items get the property. A new shield-like item needs its own line
			// here, or a model override on "blocking" has nothing to read for it.
			ItemProperties.register(COPPER_ARM_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
