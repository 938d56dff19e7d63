package net.mcreator.combat_expansion.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InterruptItemUseProcedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		// Only a new item counts: the CustomModelData that HoldnothingProcedure writes on the held
		// stack also posts this event, and would end the block it is posing.
		if (event.getFrom().m_41720_() != event.getTo().m_41720_())
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSlot().toString().toLowerCase(Locale.ROOT));
	}

	public static void execute(LevelAccessor world, Entity entity, String slot) {
		execute(null, world, entity, slot);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String slot) {
		if (entity == null || slot == null)
			return;
		// The slot string comes from the enum name lower-cased in the root locale, so only player
		// main-hand changes match "mainhand"; other slots and non-player entities do nothing.
		if ((entity instanceof Player || entity instanceof ServerPlayer) && slot.equals("mainhand")) {
			// This checks the stack currently in use, not the newly equipped item. Non-living
			// entities read as the empty stack and skip it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_5810_();
			}
			// The hold animation procedure runs for the new main-hand item before capabilities are
			// reset, so it still sees the old WeaponMode and poses a weapon put away. This runs on
			// every player main-hand change, whether or not a shield was in use.
			HoldAnimProcedure.execute(world, entity);
			ResetCapabilitiesProcedure.execute(entity);
			CombatExpansionMod.LOGGER.info("testing");
		}
	}
}
