// Stand-in for net.minecraftforge.common.capabilities.ICapabilitySerializable: a capability provider saved and loaded with
// its owner (serializeNBT and deserializeNBT come from Forge's INBTSerializable).
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
