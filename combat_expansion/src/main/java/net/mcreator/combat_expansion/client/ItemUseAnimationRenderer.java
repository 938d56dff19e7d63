/*
 * Replaces the first-person main-hand item render on the client while the player's UseItem
 * capability value is at least 15. Each render-hand event reads that value and picks one of two
 * pose transforms, depending on whether the value reaches 30. It then draws the held stack through
 * the game's item-in-hand renderer and cancels the event, so the default hand render does not draw
 * the item a second time.
 */
package net.mcreator.combat_expansion.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "combat_expansion", value = Dist.CLIENT)
public class ItemUseAnimationRenderer {

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // With no local player there is nothing to draw, so the event is left to the default
        // rendering.
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // Off-hand events pass through untouched, so only the main hand is ever redrawn here.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // Получаем значение UseItem из capability
        double useItem = player.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY)
                .map(variables -> variables.UseItem)
                .orElse(0.0);

        // Если UseItem меньше 15, ничего не делаем
        if (useItem < 15.0) return;

        PoseStack poseStack = event.getPoseStack();
        ItemStack stack = event.getItemStack();
        ItemInHandRenderer handRenderer = Minecraft.m_91087_().f_91063_.f_109055_;
        MultiBufferSource buffer = event.getMultiBufferSource();
        int combinedLight = event.getPackedLight();

        HumanoidArm arm = player.m_5737_();
        // isRightHand chooses both the first-person display context and the left-hand flag passed
        // to the renderer, so for a left arm both flip together.
        boolean isRightHand = arm == HumanoidArm.RIGHT;

        poseStack.m_85836_();

        // Применяем трансформации в зависимости от значения UseItem
        if (useItem >= 30.0) {
            // A value of 30 or more, e.g. 42, takes the full-charge pose, while 15 up to just
            // under 30, e.g. 20, takes the partial pose. A missing capability maps to 0.0 and has
            // already returned above.
            transformFullCharge(poseStack, arm);
        } else {
            transformPartialCharge(poseStack, arm);
        }

        // Рендерим предмет напрямую
     handRenderer.m_269530_(
                player,
                stack,
                isRightHand ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
                !isRightHand, // isLeftHand
                poseStack,
                buffer,
                combinedLight
        );
        poseStack.m_85849_();

        // Отменяем стандартный рендер
        event.setCanceled(true);
    }

    /**
     * Differs from transformPartialCharge only in the last angle, -70 instead of -40.
     */
    private static void transformFullCharge(PoseStack matrixStack, HumanoidArm hand) {
        // direction is +1 for the right arm and -1 for the left. It mirrors the sideways offset
        // and the last two rotations, while the vertical and depth offsets and the first rotation
        // are the same on both sides.
        int direction = hand == HumanoidArm.RIGHT ? 1 : -1;

        matrixStack.m_252880_(direction * (-0.40F), -0.4F, -0.8F);
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(5.0F));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(direction * 1.3F));
        // For a left arm, direction -1 turns this angle into +70.
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(direction * -70F));
    }

    /**
     * Uses the same offsets and first two rotations as the full-charge pose. Only the last
     * rotation is smaller, -40 times direction, so below 30 the item is turned less.
     */
    private static void transformPartialCharge(PoseStack matrixStack, HumanoidArm hand) {
        int direction = hand == HumanoidArm.RIGHT ? 1 : -1;

        matrixStack.m_252880_(direction * (-0.40F), -0.4F, -0.8F);
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(5.0F));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(direction * 1.3F));
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(direction * -40F));
    }
}
