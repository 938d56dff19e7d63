// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider: makes an entity's renderer from the client's
// context, which bakes the model layers registered with EntityRenderersEvent.RegisterLayerDefinitions.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		/** As the game's model set does: a layer nobody registered is an error. */
		public ModelPart bakeLayer(ModelLayerLocation layerLocation) {
			Supplier<LayerDefinition> definition = EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.get(layerLocation);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layerLocation);
			return definition.get().bakeRoot();
		}
	}
}
