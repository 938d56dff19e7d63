/*
 * Pairs each of the nine spear projectile entity types with the client renderer that draws it.
 * Forge calls registerEntityRenderers once during the RegisterRenderers event, and each line links
 * one entity type, resolved through get(), to a renderer constructor.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.client.renderer.CopperSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.DiamondSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.GoldenSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.IgnithiumSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.IronSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.NetheriteSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.SilveriumSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.StoneSpearProjectileRenderer;
import net.mcreator.combat_expansion.client.renderer.WoodenSpearProjectileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where renderer classes are
 * absent, and RegisterRenderers is posted on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatExpansionModEntityRenderers {
	/**
	 * The method must stay static because the subscriber annotation registers the class itself,
	 * not an instance.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is a factory: the game calls it later with a renderer context,
		// so no renderer is built here.
		event.registerEntityRenderer(CombatExpansionModEntities.WOODEN_SPEAR_PROJECTILE.get(), WoodenSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.STONE_SPEAR_PROJECTILE.get(), StoneSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.COPPER_SPEAR_PROJECTILE.get(), CopperSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.IRON_SPEAR_PROJECTILE.get(), IronSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.GOLDEN_SPEAR_PROJECTILE.get(), GoldenSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.DIAMOND_SPEAR_PROJECTILE.get(), DiamondSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.NETHERITE_SPEAR_PROJECTILE.get(), NetheriteSpearProjectileRenderer::new);
		event.registerEntityRenderer(CombatExpansionModEntities.IGNITHIUM_SPEAR_PROJECTILE.get(), IgnithiumSpearProjectileRenderer::new);
		// A spear entity type without a line here has no renderer to draw it on the client.
		event.registerEntityRenderer(CombatExpansionModEntities.SILVERIUM_SPEAR_PROJECTILE.get(), SilveriumSpearProjectileRenderer::new);
	}
}
