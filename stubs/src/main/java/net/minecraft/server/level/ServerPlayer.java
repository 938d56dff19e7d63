// Stand-in for net.minecraft.server.level.ServerPlayer. What the player does through its client (sneak, sprint, look, move,
// swing, use and release) is done on the client's LocalPlayer too, as the remote client would, then on the server. The
// inventory is copied to the client when a slot is set and after each tick, as the game syncs it; the start and end of item
// use (the entity's data), the attributes and the mob effects are sent at the end of each level tick.
package net.minecraft.server.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	@Nullable
	private LocalPlayer client;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name, new Inventory());
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** The client's copy of this player, while a client plays it. */
	@Nullable
	public LocalPlayer getClientPlayer() {
		return client;
	}

	public void setClientPlayer(@Nullable LocalPlayer client) {
		this.client = client;
		syncInventory();
	}

	private void syncInventory() {
		if (client == null)
			return;
		Inventory from = getInventory(), to = client.getInventory();
		syncSlots(from.items, to.items);
		syncSlots(from.f_35975_, to.f_35975_);
		syncSlots(from.offhand, to.offhand);
		to.selected = from.selected;
	}

	/** What the game sends the player's client after the level's tick: its item use, its attributes and its own mob effects. */
	public void sendChanges() {
		if (client == null)
			return;
		if (isUsingItem() && !client.isUsingItem())
			client.startUsingItem(getUsedItemHand());
		else if (!isUsingItem() && client.isUsingItem())
			client.stopUsingItem();
		for (AttributeInstance from : getAttributes().getSyncableAttributes()) {
			AttributeInstance to = client.getAttribute(from.getAttribute());
			to.setBaseValue(from.getBaseValue());
			to.removeModifiers();
			from.getModifiers().forEach(to::addTransientModifier);
		}
		for (MobEffectInstance effect : List.copyOf(client.getActiveEffects()))
			if (!hasEffect(effect.getEffect()))
				client.removeEffect(effect.getEffect());
		for (MobEffectInstance effect : getActiveEffects())
			client.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier(), effect.isAmbient(), effect.isVisible()));
	}

	/** Copies each slot that differs, keeping the client's own stack where it already matches. */
	private static void syncSlots(List<ItemStack> from, List<ItemStack> to) {
		for (int i = 0; i < from.size(); i++)
			if (!(ItemStack.isSameItemSameTags(to.get(i), from.get(i)) && to.get(i).getCount() == from.get(i).getCount()))
				to.set(i, from.get(i).copy());
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		super.setItemSlot(slot, stack);
		syncInventory();
	}

	@Override
	public void tick() {
		super.tick();
		syncInventory();
	}

	@Override
	public void setPos(double x, double y, double z) {
		super.setPos(x, y, z);
		if (client != null)
			client.setPos(x, y, z);
	}

	@Override
	public void setYRot(float yRot) {
		super.setYRot(yRot);
		if (client != null)
			client.setYRot(yRot);
	}

	@Override
	public void setXRot(float xRot) {
		super.setXRot(xRot);
		if (client != null)
			client.setXRot(xRot);
	}

	@Override
	public void setShiftKeyDown(boolean shiftKeyDown) {
		super.setShiftKeyDown(shiftKeyDown);
		if (client != null)
			client.setShiftKeyDown(shiftKeyDown);
	}

	@Override
	public void setSprinting(boolean sprinting) {
		super.setSprinting(sprinting);
		if (client != null)
			client.setSprinting(sprinting);
	}

	@Override
	public void swing(InteractionHand hand, boolean updateSelf) {
		if (client != null)
			client.swing(hand, updateSelf);
		super.swing(hand, updateSelf);
	}

	@Override
	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		syncInventory();
		if (client != null)
			client.useItem(hand);
		return super.useItem(hand);
	}

	@Override
	public void releaseUsingItem() {
		if (client != null)
			client.releaseUsingItem();
		super.releaseUsingItem();
	}
}
