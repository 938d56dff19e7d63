/*
 * Adds explanatory lines to item tooltips on the client: one line for each upgrade tag the stack
 * carries, then at most one weapon-category description, chosen by tag, by a substring of the
 * registry id, or by item class. The Forge tooltip event handler and a public two-argument
 * overload both forward to one private execute that writes into the given list in place. Each line
 * is built from the string of a component made from its translation key, so the text is fixed when
 * the tooltip is built.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Client-only tooltip handler. The item stack is not null-checked, only the tooltip list.
 */
@Mod.EventBusSubscriber
public class TooltipsProcedure {
	/**
	 * Marked client-only, so this handler exists only in the client distribution and never runs on
	 * a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's own tooltip list is passed, so every insertion below appears directly in the
		// displayed tooltip with nothing returned.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; the event argument is never read by the private
	 * method, so passing null changes nothing.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * Every insertion goes to index 1, so the tooltip must already hold at least one line or
	 * List.add throws. Lines added later push earlier ones down.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// Returning here leaves the tooltip untouched; every later step writes into this list.
		if (tooltip == null)
			return;
		// Upgrade lines stack in reverse check order: a stack tagged both copper and iron shows
		// the iron line above the copper line.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:copperupgrades")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.copperupgrades")).getString()));
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:ironupgrades")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.ironupgrades")).getString()));
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:goldupgrades")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.goldenupgrades")).getString()));
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:netheriteupgrades")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.netheriteupgrades")).getString()));
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:amethysupgrade")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.amethystupgrades")).getString()));
		}
		// Diamond is checked last among the upgrades, so for a stack in several upgrade tags its
		// line ends up directly below the item name.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:diamondupgrades")))) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.diamondupgrades")).getString()));
		}
		// Only the first matching weapon category adds lines. Name checks are substring matches on
		// the full registry id, so "namespace:iron_katana" counts as a katana even without the
		// tag. A katana match wins over every later category.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:katanas"))) || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("katana")) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.katanas")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:arm_shields")))) {
			// Arm shields are matched by tag alone, with no registry-id fallback, unlike katanas
			// and the two-handed categories.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.armshielduse")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:hammers"))) || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("warhammer")
				|| (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("war_hammer")) {
			// Inserting at 1 and then 2 keeps the two-handed line directly above the category
			// line, with both above any upgrade lines.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.two_handed")).getString()));
			// Tracing a hammer tagged iron: after the upgrade step the list is name, iron; then
			// two_handed goes to 1 and hammers2 to 2, leaving name, two_handed, hammers2, iron.
			tooltip.add(2, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.hammers2")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:longaxes"))) || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("great_axe")
				|| (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("halberd") || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("halbert")) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.two_handed")).getString()));
			tooltip.add(2, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.halberts")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:longswords"))) || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("greatsword")
				|| (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("claymore") || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("longsword")) {
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.two_handed")).getString()));
			tooltip.add(2, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.longswords")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:battle_axes")))) {
			// Battle axes, like arm shields, need the tag; an item merely named "battle_axe" falls
			// through to the later checks.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.battleaxes")).getString()));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:hammer_mine")))) {
			// This branch uses the hammers key, while the hammers tag branch above uses hammers2;
			// a stack in both tags shows only the hammers2 text, since the earlier branch wins.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.two_handed")).getString()));
			tooltip.add(2, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.hammers")).getString()));
		} else if (itemstack.m_41720_() instanceof TridentItem || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("spear") || (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()).contains("trident")) {
			// Any TridentItem, or any id containing "spear" or "trident", gets the spear line,
			// unless an earlier category already matched, for example an id containing both
			// "katana" and "spear" shows only the katana line.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.spears")).getString()));
		} else if (itemstack.m_41720_() instanceof BannerItem) {
			// Banners are the last fallback; an item matching no branch gets no category line,
			// only whatever upgrade lines were added.
			tooltip.add(1, Component.m_237113_((Component.m_237115_("tooltip.combat_expansion.banners")).getString()));
		}
	}
}
