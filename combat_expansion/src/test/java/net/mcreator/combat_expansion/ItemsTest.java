/*
 * Checks the mod's item registry and the items' creative-tab order, attribute totals and use
 * rules. It also covers the recipes that a picked-up upgrade template unlocks and the tooltip
 * lines that name a weapon's kind. The helpers tab and lines turn registry and tooltip data into
 * plain strings so each test can compare whole lists. Each test starts from a fresh TestHost so
 * earlier equipment cannot add to attribute totals.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class ItemsTest {
	/**
	 * Lists a creative tab's display items as item-id paths, in the tab's own order.
	 */
	private static List<String> tab(ResourceKey<CreativeModeTab> key) {
		return ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getValue(key.location()).getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).getPath()).toList();
	}

	@Test
	void loadRegistersEveryItemAndFillsTheTabsInOrder() {
		new TestHost();
		// 87 item entries are registered, and the loop below confirms that each one is in the
		// game's item registry.
		assertEquals(87, CombatExpansionModItems.REGISTRY.getEntries().size());
		for (RegistryObject<Item> item : CombatExpansionModItems.REGISTRY.getEntries())
			assertNotNull(ForgeRegistries.ITEMS.getValue(item.getId()), item.getId().toString());
		assertEquals(List.of("leather_strips", "sharpflint", "silverium", "ignithium", "basic_upgrade_trim", "iron_upgrade_template", "gold_template_upgrade", "diamond_template_upgrade", "iron_plate",
				"golden_plate", "diamond_plate", "netherite_plate", "copper_plate"), tab(CreativeModeTabs.f_256968_));
		// The combat tab holds 57 entries and the tools tab 14. Only their ends are compared here.
		List<String> combat = tab(CreativeModeTabs.f_256797_), tools = tab(CreativeModeTabs.f_256869_);
		assertEquals(57, combat.size());
		assertEquals(List.of("wooden_shield", "dripstone_shield", "copper_sword"), combat.subList(0, 3));
		assertEquals(List.of("coppergreatsword", "copper_arm_shield"), combat.subList(55, 57));
		assertEquals(List.of("copper_axe", "copper_hoe", "copper_pickaxe"), tools.subList(0, 3));
		assertEquals(14, tools.size());
	}

	@Test
	void itemStatsComeFromTierMaterialAndOwnModifiers() {
		TestHost host = new TestHost();
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DIAMOND_GREATSWORD.get()));
		host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(NETHERITE_HEAVY_ARMOR_CHESTPLATE.get()));
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(IRON_ARM_SHIELD.get()));
		// One tick lets all three slots apply their attribute modifiers.
		host.server.tick();
		// Worked number: base 1 + greatsword 3 + diamond tier 6 (3 + 3) = 10.
		assertEquals(1 + 3 + 6, host.player.m_21133_(Attributes.f_22281_), "base 1, greatsword 3, diamond tier 3 + 3");
		// The arm shield counts only while it sits in the off hand: 9 + 2 = 11.
		assertEquals(9 + 2, host.player.m_21133_(Attributes.f_22284_), "heavy chestplate 9, arm shield 2 in the off hand");
		assertEquals(4, host.player.m_21133_(Attributes.f_22285_));
		// Worked number: base 20 plus 4 from this equipment = 24.
		assertEquals(20 + 4, host.player.m_21133_(Attributes.f_22276_));
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(NETHERITE_ARM_SHIELD.get()));
		host.server.tick();
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(GOLDEN_WAR_HAMMER.get()));
		host.server.tick();
		// The value 1.0 is reached only if the hammer's modifier is added next to the arm shield's
		// one. If either one replaced the other, the total would be lower.
		assertEquals(1.0, host.player.m_21133_(Attributes.f_22278_), "the hammer's knockback resistance comes beside the arm shield's, not in its place");
	}

	@Test
	void armShieldNeedsLongSwordAndDripstoneShieldLetsGoAfterItsDelay() {
		TestHost host = new TestHost();
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(COPPER_ARM_SHIELD.get()));
		host.player.useItem(InteractionHand.OFF_HAND);
		// Without a long sword in the main hand, the copper arm shield cannot be used.
		assertFalse(host.player.m_6117_());
		host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IRON_GREATSWORD.get()));
		// The tick lets the greatsword be taken into account before the second try.
		host.server.tick();
		host.player.useItem(InteractionHand.OFF_HAND);
		assertTrue(host.player.m_6117_());
		host.player.m_5810_();
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(DRIPSTONE_SHIELD.get()));
		host.player.useItem(InteractionHand.OFF_HAND);
		// The dripstone shield stays in use for 29 ticks and is let go on the 30th.
		host.server.tick(29);
		assertTrue(host.player.m_6117_());
		host.server.tick();
		assertFalse(host.player.m_6117_());
	}

	@Test
	void pickingUpUpgradeTemplateUnlocksItsRecipes() {
		TestHost host = new TestHost();
		// Posting the pickup event directly runs the mod's handler for the gold template without a
		// real pickup.
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(host.player, new ItemEntity(host.player.m_9236_(), 0, 0, 0, new ItemStack(GOLD_TEMPLATE_UPGRADE.get()))));
		// The known recipes must be exactly these six, so unrelated recipes unlocked at login
		// would fail the assertion.
		assertEquals(Stream.of("craft_glg", "gwhcraft", "up_gold_armor", "up_gold_armor_2", "up_gold_armor_3", "up_gold_armor_4").map(p -> new ResourceLocation("combat_expansion", p)).collect(Collectors.toSet()),
				host.player.getKnownRecipes());
	}

	@Test
	void tooltipsShowWeaponKindAndTwoHandedFromLang() {
		TestHost host = new TestHost();
		assertEquals(List.of("Two-handed", "Long sword"), lines(IRON_GREATSWORD, host));
		assertEquals(List.of("Two-handed", "Halberd"), lines(HALBERD, host));
		// The hammer's tooltip repeats "Two-handed", and the test keeps that exact order.
		assertEquals(List.of("Two-handed", "Hammer: slow, heavy blows", "Hammer", "Two-handed"), lines(DIAMOND_WAR_HAMMER, host));
		assertEquals(List.of("Battle axe"), lines(STONE_BATTLE_AXE, host));
		assertEquals(List.of("Spear"), lines(WOODEN_SPEAR, host));
		assertEquals(List.of("Arm shield: use with a long sword in the main hand", "Arm shield", "Blocks only with a long sword in the main hand"), lines(COPPER_ARM_SHIELD, host));
	}

	private static List<String> lines(Supplier<Item> item, TestHost host) {
		List<Component> lines = new ItemStack(item.get()).getTooltipLines(host.client, TooltipFlag.NORMAL);
		// Drops the first line, the item's name, and keeps the remaining lines as plain strings.
		return lines.subList(1, lines.size()).stream().map(Component::getString).toList();
	}
}
