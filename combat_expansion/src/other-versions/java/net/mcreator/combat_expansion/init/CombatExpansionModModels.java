/*
 * Registers the piglin model layer on the client, pairing its layer location with the method that
 * builds the body layer.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.client.model.ModelPiglinGw;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatExpansionModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A method reference is passed, so createBodyLayer runs only when the renderer asks for
		// the layer, not at subscription.
		event.registerLayerDefinition(ModelPiglinGw.LAYER_LOCATION, ModelPiglinGw::createBodyLayer);
	}
}
