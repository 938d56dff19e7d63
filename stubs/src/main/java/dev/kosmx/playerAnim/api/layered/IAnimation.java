// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation: an animation on a player's layer.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
