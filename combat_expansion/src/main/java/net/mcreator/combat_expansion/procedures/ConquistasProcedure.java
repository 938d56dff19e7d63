/*
 * Grants a fixed set of six combat_expansion recipe ids to a server player who picks up one of
 * four template items. The Forge pickup handler passes the picking entity and the picked-up stack
 * to a private worker. A public overload lets other procedures run the same check without an
 * event. The worker compares the stack's item against three mod templates and one vanilla item in
 * turn, so at most one set of ids is handed out per call, and any other item does nothing.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so onPickup runs for every item pickup by a player.
 */
@Mod.EventBusSubscriber
public class ConquistasProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// m_32055_ yields the stack held by the item entity in this event, and that stack is what
		// the worker matches against the templates.
		execute(event, event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	// Picking up an upgrade template unlocks the matching recipes
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the stack is read, so no template comparison or grant
		// happens.
		if (entity == null)
			return;
		// Items are compared with ==, against the single registered instance returned by each
		// registry object's get(). The branches form an else-if chain, so only the first matching
		// branch runs.
		if (itemstack.m_41720_() == CombatExpansionModItems.IRON_UPGRADE_TEMPLATE.get()) {
			// Each grant repeats the ServerPlayer test, so a non-player entity or a client-side
			// player passes through all six grants of a branch with no effect. Every call passes a
			// one-element array holding a single id.
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:craft_ilg")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:irwcraft")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_iron_armor")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_iron_armor_2")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_iron_armor_3")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_iron_armor_4")});
			}
		} else if (itemstack.m_41720_() == CombatExpansionModItems.GOLD_TEMPLATE_UPGRADE.get()) {
			// The gold branch hands out craft_glg, gwhcraft and up_gold_armor through
			// up_gold_armor_4, the same six kinds of ids as the iron branch.
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:craft_glg")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:gwhcraft")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_gold_armor")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_gold_armor_2")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_gold_armor_3")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_gold_armor_4")});
			}
		} else if (itemstack.m_41720_() == CombatExpansionModItems.DIAMOND_TEMPLATE_UPGRADE.get()) {
			// The diamond branch hands out the same kinds of ids, but it starts with
			// up_diamond_armor before craft_dlg and dwhcraft.
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_diamond_armor")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:craft_dlg")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:dwhcraft")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_diamond_armor_2")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_diamond_armor_3")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_diamond_armor_4")});
			}
		} else if (itemstack.m_41720_() == Items.f_265918_) {
			// The branch for the vanilla item Items.f_265918_ uses up_netherite_armor_1 where the
			// other branches use an unsuffixed first armor id.
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:craft_nlg")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:nwhcraft")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_netherite_armor_1")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_netherite_armor_2")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_netherite_armor_3")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("combat_expansion:up_netherite_armor_4")});
			}
		}
	}
}
