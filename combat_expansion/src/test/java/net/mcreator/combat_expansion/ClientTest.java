/*
 * JUnit checks of the mod's client-side hooks, built on a TestHost that supplies a server, a
 * client and a player. The first test checks that each registered particle type has a working
 * provider, that six model layers bake, and that each arm shield's blocking item property follows
 * off-hand use. The other two tests equip items, post a main-hand RenderHandEvent through
 * renderMainHand, and compare the cancelled flag and the recorded draw against matrices from
 * pose(). Items are put on host.player and read or used through host.client, so the tests rely on
 * TestHost carrying that state between the two.
 */
package net.mcreator.combat_expansion;

import static net.mcreator.combat_expansion.init.CombatExpansionModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.combat_expansion.client.model.ModelExoArmor;
import net.mcreator.combat_expansion.client.model.ModelLost_Piglin;
import net.mcreator.combat_expansion.client.model.ModelSpear;
import net.mcreator.combat_expansion.client.model.ModelWitherSkeletonKnight;
import net.mcreator.combat_expansion.client.model.Modelarmor_layer;
import net.mcreator.combat_expansion.client.model.Modelvindicator2;
import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;

class ClientTest {
	/** Posts the main hand's RenderHandEvent as the game does before drawing it; true if the mod cancelled the default. */
	private static boolean renderMainHand(ItemStack stack) {
		// A new PoseStack starts at identity, so the pose the mod records can be compared directly
		// with the result of pose().
		return MinecraftForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, new PoseStack(), null, 15728880, stack));
	}

	/**
	 * Builds the expected matrix by translating by (x, y, -0.8) and then rotating about X, Y and
	 * Z, in degrees and in that order; y is the last argument. Example: pose(0.5F, 5, -30, 35,
	 * -0.5F) moves to (0.5, -0.5, -0.8) and then turns by 5, -30 and 35 degrees.
	 */
	private static Matrix4f pose(float x, float xRot, float yRot, float zRot, float y) {
		return new Matrix4f().translate(x, y, -0.8F).rotateX((float) Math.toRadians(xRot)).rotateY((float) Math.toRadians(yRot)).rotateZ((float) Math.toRadians(zRot));
	}

	@Test
	@SuppressWarnings("unchecked")
	void clientSetUpRegistersParticleProvidersModelLayersAndShieldBlocking() {
		TestHost host = new TestHost();
		for (RegistryObject<ParticleType<?>> type : CombatExpansionModParticleTypes.REGISTRY.getEntries()) {
			// A type registered without a provider gives null here, and the test fails with a
			// NullPointerException. The type id is the assertion message for a provider that
			// leaves pickedFrom unset.
			ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type.get());
			TextureSheetParticle particle = (TextureSheetParticle) provider.m_6966_((SimpleParticleType) type.get(), host.server.getClient().f_91073_, 0, 0, 0, 0, 0, 0);
			assertNotNull(particle.pickedFrom, type.getId().toString());
		}
		for (ModelLayerLocation layer : List.of(Modelarmor_layer.LAYER_LOCATION, ModelSpear.LAYER_LOCATION, ModelLost_Piglin.LAYER_LOCATION, ModelExoArmor.LAYER_LOCATION,
				ModelWitherSkeletonKnight.LAYER_LOCATION, Modelvindicator2.LAYER_LOCATION))
			assertNotNull(new EntityRendererProvider.Context().bakeLayer(layer));
		for (RegistryObject<Item> shield : List.of(IRON_ARM_SHIELD, GOLDEN_ARM_SHIELD, NETHERITE_ARM_SHIELD, DRIPSTONE_SHIELD, WOODEN_SHIELD, DIAMOND_ARM_SHIELD, COPPER_ARM_SHIELD)) {
			ItemPropertyFunction blocking = ItemProperties.m_117829_(shield.get(), new ResourceLocation("blocking"));
			host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(shield.get()));
			ItemStack stack = host.client.m_21206_();
			assertEquals(0, blocking.call(stack, null, host.client, 0));
			host.client.startUsingItem(InteractionHand.OFF_HAND);
			assertEquals(1, blocking.call(stack, null, host.client, 0), shield.getId().toString());
			// Stopping use resets the property, so the next shield's first assertion can expect 0
			// again.
			host.client.stopUsingItem();
		}
	}

	@Test
	void blockingWithAnArmShieldDrawsTheMainHandInTheBlockPose() {
		TestHost host = new TestHost();
		ItemStack sword = new ItemStack(IRON_GREATSWORD.get());
		host.player.m_8061_(EquipmentSlot.MAINHAND, sword);
		host.player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(IRON_ARM_SHIELD.get()));
		// Before the off-hand shield is used, the event is not cancelled and nothing is recorded,
		// which is why exactly one draw is expected afterwards.
		assertFalse(renderMainHand(sword));
		host.client.useItem(InteractionHand.OFF_HAND);
		assertTrue(renderMainHand(sword));
		List<ItemInHandRenderer.Rendered> drawn = host.server.getClient().f_91063_.f_109055_.rendered;
		assertEquals(1, drawn.size());
		assertSame(sword, drawn.get(0).stack());
		assertEquals(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, drawn.get(0).displayContext());
		assertTrue(pose(0.5F, 5, -30, 35, -0.5F).equals(drawn.get(0).pose(), 1e-5F));
	}

	@Test
	void greatswordChargeDrawsTheMainHandInTheChargePoseFromUseItem15() {
		TestHost host = new TestHost();
		ItemStack greatsword = new ItemStack(DIAMOND_GREATSWORD.get());
		host.player.m_8061_(EquipmentSlot.MAINHAND, greatsword);
		// 14 is just under the threshold of 15, so only 20 and 30 cancel the event and add a draw,
		// which gives two entries.
		for (double useItem : new double[]{14, 20, 30}) {
			TestHost.vars(host.player).UseItem = useItem;
			// Each new UseItem is synced before rendering, so the render side sees the new value.
			TestHost.vars(host.player).syncPlayerVariables(host.player);
			assertEquals(useItem >= 15, renderMainHand(greatsword));
		}
		List<ItemInHandRenderer.Rendered> drawn = host.server.getClient().f_91063_.f_109055_.rendered;
		assertEquals(2, drawn.size());
		// The two draws differ only in Z rotation: -40 degrees at UseItem 20 and -70 at 30. So the
		// charge pose follows UseItem rather than just switching on at 15.
		assertTrue(pose(-0.4F, 5, 1.3F, -40, -0.4F).equals(drawn.get(0).pose(), 1e-5F));
		assertTrue(pose(-0.4F, 5, 1.3F, -70, -0.4F).equals(drawn.get(1).pose(), 1e-5F));
	}
}
