// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: a loaded animation; extraData "name"
// holds the name it was loaded under.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;

public class KeyframeAnimation {
	public final HashMap<String, Object> extraData = new HashMap<>();

	public KeyframeAnimation(String name) {
		extraData.put("name", name);
	}
}
