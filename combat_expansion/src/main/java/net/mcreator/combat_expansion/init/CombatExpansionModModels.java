/*
 * Supplies the client with the mesh definitions of six models, each keyed by the
 * ModelLayerLocation its own model class declares. Forge finds this class through the annotation
 * and calls its static handler on the mod event bus, only on the client distribution, while entity
 * renderers are being set up.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.client.model.ModelExoArmor;
import net.mcreator.combat_expansion.client.model.ModelLost_Piglin;
import net.mcreator.combat_expansion.client.model.ModelSpear;
import net.mcreator.combat_expansion.client.model.ModelWitherSkeletonKnight;
import net.mcreator.combat_expansion.client.model.Modelarmor_layer;
import net.mcreator.combat_expansion.client.model.Modelvindicator2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatExpansionModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each createBodyLayer is passed as a supplier rather than called here, and the game
		// invokes it later to build the LayerDefinition. A renderer that bakes a layer left out of
		// this list fails at that point.
		event.registerLayerDefinition(Modelarmor_layer.LAYER_LOCATION, Modelarmor_layer::createBodyLayer);
		event.registerLayerDefinition(ModelSpear.LAYER_LOCATION, ModelSpear::createBodyLayer);
		event.registerLayerDefinition(ModelLost_Piglin.LAYER_LOCATION, ModelLost_Piglin::createBodyLayer);
		event.registerLayerDefinition(ModelExoArmor.LAYER_LOCATION, ModelExoArmor::createBodyLayer);
		event.registerLayerDefinition(ModelWitherSkeletonKnight.LAYER_LOCATION, ModelWitherSkeletonKnight::createBodyLayer);
		event.registerLayerDefinition(Modelvindicator2.LAYER_LOCATION, Modelvindicator2::createBodyLayer);
	}
}
