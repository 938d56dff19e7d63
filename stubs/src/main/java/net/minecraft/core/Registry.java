// Stand-in for net.minecraft.core.Registry: a registry of values by key (the stand-in's one kind is ForgeRegistry).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);

	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return getHolderOrThrow(key);
	}
}
