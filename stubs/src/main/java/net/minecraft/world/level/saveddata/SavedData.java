// Stand-in for net.minecraft.world.level.saveddata.SavedData: data kept with a level (not written to disk here).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	public void setDirty() {
	}
}
