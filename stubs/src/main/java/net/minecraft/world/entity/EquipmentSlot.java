// Stand-in for net.minecraft.world.entity.EquipmentSlot; armour index FEET 0, LEGS 1, CHEST 2, HEAD 3.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

	public enum Type {
		HAND, ARMOR
	}

	private final int index;

	/**
	 * The type is dropped, so this stub has no getType, unlike the game's enum.
	 */
	EquipmentSlot(Type type, int index) {
		this.index = index;
	}

	public int m_20749_() {
		return index;
	}

	public int getIndex() {
		return index;
	}
}
