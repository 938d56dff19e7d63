package net.mcreator.combat_expansion;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered as a static handler on the client-side Forge bus.
 */
@Mod.EventBusSubscriber(modid = "combat_expansion", value = Dist.CLIENT)
public class LongWeaponsBlocking {

    public LongWeaponsBlocking() {
        // Подписываем наш класс на шину событий
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;

        // Проверяем, что игрок существует и рендерится основная рука
        if (player == null || event.getHand() != InteractionHand.MAIN_HAND) {
            // Returning without cancelling leaves the default render in place.
            return;
        }

        // Получаем предмет в левой руке
        ItemStack offHandItem = player.m_21206_();

        // Проверка, является ли предмет щитом из тега forge:arm_shields
        boolean isShield = !offHandItem.m_41619_() && offHandItem.m_204117_(ItemTags.create(new ResourceLocation("forge", "arm_shields")));

        // Проверка, держит ли игрок щит и использует ли его
        if (isShield && player.m_6117_() && player.m_7655_() == InteractionHand.OFF_HAND) {
            PoseStack poseStack = event.getPoseStack();
            ItemStack stack = event.getItemStack();
            ItemInHandRenderer itemRenderer = Minecraft.m_91087_().m_91290_().m_234586_();
            MultiBufferSource multiBufferSource = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            // Начинаем модификацию позиции
            poseStack.m_85836_();

            // Определяем руку в зависимости от сторон
            HumanoidArm handSide = player.m_5737_();
            // A left main arm picks the left-hand display context and passes true as the flag
            // after it.
            boolean isHandSideRight = handSide == HumanoidArm.RIGHT;

            // Применяем трансформации для блокирования
            transformBlockFirstPerson(poseStack, handSide);

            // Рендер предмета
            itemRenderer.m_269530_(player, stack,
                    isHandSideRight ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
                    !isHandSideRight, poseStack, multiBufferSource, packedLight);

            // Завершаем рендер
            poseStack.m_85849_();

            // Отменяем стандартный рендер
            event.setCanceled(true);
        }
    }

    // Трансформация при блокировке в первом лице
    private static void transformBlockFirstPerson(PoseStack matrixStack, HumanoidArm hand) {
        // A right arm gives x +0.5, -30° and +35°, and a left arm gives -0.5, +30° and -35°. The
        // first rotation and the y and z shift never flip.
        int direction = hand == HumanoidArm.RIGHT ? 1 : -1;
        // The rotations below apply in order about this shifted origin, so reordering them changes
        // the pose.
        matrixStack.m_252880_(direction * 0.5f, -0.5f, -0.8f);  // корректируем положение
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(5.0f));  // немного вращаем предмет вперёд
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(direction * -30.0f));  // немного поворачиваем влево/вправо
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(direction * 35.0f));   // наклоняем предмет
    }
}
