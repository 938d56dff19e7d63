// Stand-in for net.minecraft.core.RegistryAccess: looks registries up by their key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

public interface RegistryAccess {
	RegistryAccess INSTANCE = new RegistryAccess() {
	};

	/**
	 * Every access shares static registries; the game's are per-server.
	 */
	default <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		@SuppressWarnings("unchecked")
		Registry<T> registry = (Registry<T>) ForgeRegistry.of((ResourceKey) key);
		return registry;
	}

	default <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		return registryOrThrow(key);
	}
}
