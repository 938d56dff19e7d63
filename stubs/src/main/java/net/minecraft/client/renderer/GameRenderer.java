// Stand-in for net.minecraft.client.renderer.GameRenderer: holds the client's first-person item renderer.
package net.minecraft.client.renderer;

public class GameRenderer {
	public final ItemInHandRenderer f_109055_;

	public GameRenderer(ItemInHandRenderer itemInHandRenderer) {
		this.f_109055_ = itemInHandRenderer;
	}
}
