// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: whether the mob is on its way somewhere.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	private boolean moving;

	public void moveTo(double x, double y, double z) {
		moving = true;
	}

	public boolean isInProgress() {
		return moving;
	}

	public void m_26573_() {
		stop();
	}

	public void stop() {
		moving = false;
	}
}
