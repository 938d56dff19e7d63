// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher: makes and holds the client's first-person item
// renderer (the game renderer shares it).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class EntityRenderDispatcher {
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

	public ItemInHandRenderer m_234586_() {
		return getItemInHandRenderer();
	}

	public ItemInHandRenderer getItemInHandRenderer() {
		return itemInHandRenderer;
	}
}
