/*
 * Holds keyframe animation definitions for a villager-guard model, each built once as a static
 * constant. Each one is built from a length, then channels keyed by the part names "left_arm" and
 * "right_arm", then a final build call. Every keyframe uses the same interpolation constant.
 * Channels use one of two target constants, and each target is always paired with the same
 * KeyframeAnimations helper for its values. Nothing here chooses or plays an animation; that is
 * left to the code that reads these constants.
 */
package net.mcreator.combat_expansion.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class VillagerGuardAnimation {

    /**
     * block is 0.5 long, but its last left_arm keyframe sits at 0.4583, so the final left-arm pose
     * holds for the remaining time. The left arm gets two channels, one per target, and moves its
     * second value from 17.23 to 36.61. The right arm has a single keyframe, which keeps it at 25
     * on its first value throughout.
     */
    public static final AnimationDefinition block = AnimationDefinition.Builder.m_232275_(0.5F)
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                    new Keyframe(0F, KeyframeAnimations.m_253186_(-58.4333F, 17.2294F, 10.3141F),

                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-57.1671F, 36.6072F, 15.4431F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,

                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F),

                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0F, 0F, -1F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                    new Keyframe(0F, KeyframeAnimations.m_253186_(25F, 0F, 0F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232282_();


        /**
         * In chargebow the left arm rises through three keyframes, its second value going 29.87,
         * 42.30, 54.69, which is about 12.4 per step. The right arm reaches its last keyframe at
         * 0.25 and holds there. The single-keyframe channels set constant values of (-1, 0, -1)
         * and (1, 0, 0).
         */
        public static final AnimationDefinition chargebow = AnimationDefinition.Builder.m_232275_(0.5F)
                .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                        new Keyframe(0F, KeyframeAnimations.m_253186_(-84.2314F, 29.8742F, 2.8807F),

                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.25F, KeyframeAnimations.m_253186_(-83.2327F, 42.3005F, 4.5662F),

                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-81.3274F, 54.6898F, 7.0952F),

                                AnimationChannel.Interpolations.f_232229_)))

                .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,

                        new Keyframe(0F, KeyframeAnimations.m_253126_(-1F, 0F, -1F),

                                AnimationChannel.Interpolations.f_232229_)))

                .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                        new Keyframe(0F, KeyframeAnimations.m_253186_(-87.291F, -9.8744F, -1.7589F),

                                AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.25F, KeyframeAnimations.m_253186_(-87.3288F, -2.3826F, -1.4051F),

                                AnimationChannel.Interpolations.f_232229_)))

                .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,

                        new Keyframe(0F, KeyframeAnimations.m_253126_(1F, 0F, 0F),

                                AnimationChannel.Interpolations.f_232229_)))

                .m_232282_();


    /**
     * UseSpear has zero length and one keyframe, so it gives a fixed right-arm pose. That pose
     * equals Throwspear's starting keyframe, so the two share a starting position.
     */
    public static final AnimationDefinition UseSpear = AnimationDefinition.Builder.m_232275_(0F)
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                    new Keyframe(0F, KeyframeAnimations.m_253186_(-199.7197F, -3.4049F, -9.408F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232282_();

    /**
     * Throwspear changes only the first right-arm value, from -199.72 to -67.22 over 0.25, a
     * change of 132.5, and keeps the other two values fixed.
     */
    public static final AnimationDefinition Throwspear = AnimationDefinition.Builder.m_232275_(0.25F)
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                    new Keyframe(0F, KeyframeAnimations.m_253186_(-199.7197F, -3.4049F, -9.408F),

                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-67.2197F, -3.4049F, -9.408F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232282_();

    /**
     * idle has zero length and defines no channels at all.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0F)



            .m_232282_();

    /**
     * Attack swings the first right-arm value from -114.78 to -37.28 across its whole 0.3333
     * length, a change of 77.5, with the other two values constant.
     */
    public static final AnimationDefinition Attack = AnimationDefinition.Builder.m_232275_(0.3333F)
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,

                    new Keyframe(0F, KeyframeAnimations.m_253186_(-114.7801F, 0.274F, -60.024F),

                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-37.2801F, 0.274F, -60.024F),

                            AnimationChannel.Interpolations.f_232229_)))

            .m_232282_();

}
