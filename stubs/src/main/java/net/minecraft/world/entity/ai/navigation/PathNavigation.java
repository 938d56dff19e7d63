// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: a mob's way somewhere (the stand-in's mobs go
// nowhere, so there is nothing to stop).
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public void m_26573_() {
		stop();
	}

	public void stop() {
	}
}
