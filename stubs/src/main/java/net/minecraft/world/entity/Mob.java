// Stand-in for net.minecraft.world.entity.Mob: a living entity with attack attributes, navigation, a melee hit and its
// equipment saved.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	@Override
	protected Attribute[] createAttributes() {
		return new Attribute[]{Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22281_, Attributes.f_22282_};
	}

	public PathNavigation m_21573_() {
		return getNavigation();
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	/** A melee hit with the mob's attack damage. */
	public boolean doHurtTarget(Entity target) {
		return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
	}

	/** The game keeps hands and armour as the lists HandItems and ArmorItems; with no list tag here each slot goes under its
	 * name. */
	@Override
	protected void m_7380_(CompoundTag tag) {
		for (EquipmentSlot slot : EquipmentSlot.values())
			tag.put(slot.name(), getItemBySlot(slot).save(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		for (EquipmentSlot slot : EquipmentSlot.values())
			setItemSlot(slot, ItemStack.of(tag.getCompound(slot.name())));
	}
}
