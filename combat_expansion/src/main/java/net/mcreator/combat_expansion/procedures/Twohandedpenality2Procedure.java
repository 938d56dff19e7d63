/*
 * Checks each stopped item use. When the entity's longweapons flag is true and the used item is
 * the same type as its off-hand item, ResetCapabilitiesProcedure runs. The off-hand item must be a
 * sword, bow, crossbow, trident or shield, or be in the minecraft:tools tag, and must not be in
 * combat_expansion:arm_shields. The public two-argument execute runs the same check with no event.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so every released item use is checked against the off-hand.
 */
@Mod.EventBusSubscriber
public class Twohandedpenality2Procedure {
    @SubscribeEvent
    public static void onUseItemStop(LivingEntityUseItemEvent.Stop event) {
        if (event != null && event.getEntity() != null) {
            // The event's item is the stack whose use stopped, and it becomes itemstack below.
            execute(event, event.getEntity(), event.getItem());
        }
    }

    public static void execute(Entity entity, ItemStack itemstack) {
        // Passes a null event; the private method never reads the event, so both entry points
        // behave alike.
        execute(null, entity, itemstack);
    }

    private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        boolean invalidtool = false;
        ItemStack offhanditem = ItemStack.f_41583_;
        // Non-living entities get ItemStack.f_41583_ here instead of an off-hand item.
        offhanditem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
        invalidtool = offhanditem.m_41720_() instanceof SwordItem || offhanditem.m_204117_(ItemTags.create(new ResourceLocation("minecraft:tools"))) || offhanditem.m_41720_() instanceof CrossbowItem
                || offhanditem.m_41720_() instanceof BowItem || offhanditem.m_41720_() instanceof TridentItem || offhanditem.m_41720_() instanceof ShieldItem;
        // Items are compared by type, not by stack. This also matches when the used item is the
        // off-hand stack itself. For example, a shield used from the off-hand while longweapons is
        // true triggers the reset, unless that shield is in combat_expansion:arm_shields.
        if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longweapons == true && itemstack.m_41720_() == offhanditem.m_41720_()
                && !offhanditem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:arm_shields"))) && invalidtool)
            ResetCapabilitiesProcedure.execute(entity);
    }
}
