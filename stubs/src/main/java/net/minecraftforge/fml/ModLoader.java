// Stand-in for FML's mod loading (net.minecraftforge.fml.ModLoader): finds each mod by its META-INF/mods.toml, registers its
// @Mod.EventBusSubscriber classes on the bus each names (client ones too, since a client is present), constructs its @Mod
// class with its mod event bus, fires each registry's RegisterEvent, then the common and client set-up events, the
// model-layer, entity-renderer and particle-provider registrations and BuildCreativeModeTabContentsEvent once per vanilla tab.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Map<String, EventBus> MOD_BUSES = new LinkedHashMap<>();
	private static final Set<String> FOUND = new LinkedHashSet<>();
	private static boolean loaded;

	/** Loads the mods found on the classpath, once; ModList then reports them and the ids given (other mods present). */
	public static synchronized void loadMods(String... otherModIds) {
		Map<String, String> roots = findMods();
		ModList.get().mods.clear();
		ModList.get().mods.addAll(roots.keySet());
		ModList.get().mods.addAll(List.of(otherModIds));
		if (loaded)
			return;
		loaded = true;
		// As the game's bootstrap does first: the vanilla sounds that the mod looks up by id.
		for (String sound : List.of("block.anvil.hit", "entity.player.attack.sweep", "item.armor.equip_gold", "item.armor.equip_iron", "item.armor.equip_netherite"))
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.createVariableRangeEvent(new ResourceLocation(sound)));
		roots.forEach((modid, root) -> constructMod(modid, classesUnder(root)));
		// RegisterEvent goes only to these keys and to those a DeferredRegister was made for,
		// while Forge fires it for every registry.
		List<ResourceKey<? extends Registry<?>>> registries = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.PARTICLE_TYPE, Registries.ENCHANTMENT, Registries.ENTITY_TYPE, Registries.ITEM));
		for (ResourceKey<? extends Registry<?>> key : DeferredRegister.registryKeys())
			if (!registries.contains(key))
				registries.add(key);
		for (ResourceKey<? extends Registry<?>> key : registries)
			postToModBuses(new RegisterEvent(key));
		postToModBuses(new FMLCommonSetupEvent());
		// Posted unconditionally, where Forge posts it only on a physical client.
		postToModBuses(new FMLClientSetupEvent());
		postToModBuses(new EntityRenderersEvent.RegisterLayerDefinitions());
		postToModBuses(new EntityRenderersEvent.RegisterRenderers());
		postToModBuses(new RegisterParticleProvidersEvent());
		// Only these three tabs get the event, while Forge posts it once for each tab as that tab
		// is built.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_, CreativeModeTabs.f_256968_))
			postToModBuses(new BuildCreativeModeTabContentsEvent(ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getValue(tab.location()), tab));
	}

	public static IEventBus getModEventBus(String modid) {
		return MOD_BUSES.get(modid);
	}

	/**
	 * Each bus is posted in turn on the calling thread, where FML runs set-up events for the mods
	 * in parallel.
	 */
	private static void postToModBuses(Event event) {
		MOD_BUSES.values().forEach(bus -> bus.post(event));
	}

	/** Mod id to the classpath root that holds its mods.toml. */
	private static Map<String, String> findMods() {
		Map<String, String> roots = new LinkedHashMap<>();
		try {
			Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL url = tomls.nextElement();
				String root = URLDecoder.decode(url.toString(), StandardCharsets.UTF_8).replaceFirst("META-INF/mods\\.toml$", "");
				try (InputStream in = url.openStream()) {
					for (String section : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("(?m)^(?=\\[)"))
						if (section.startsWith("[[mods]]")) {
							// A regex stands in for a TOML parser, so only double-quoted modId
							// values inside [[mods]] sections are found.
							Matcher m = MOD_ID.matcher(section);
							while (m.find())
								roots.put(m.group(1), root);
						}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return roots;
	}

	private static List<Class<?>> classesUnder(String root) {
		List<String> names = new ArrayList<>();
		try {
			if (root.startsWith("jar:file:")) {
				try (JarFile jar = new JarFile(root.substring("jar:file:".length(), root.indexOf("!/")))) {
					for (JarEntry entry : jar.stream().toList())
						if (entry.getName().endsWith(".class"))
							names.add(entry.getName());
				}
			} else {
				Path dir = new File(root.substring("file:".length())).toPath();
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(dir.relativize(p).toString().replace(File.separatorChar, '/')));
				}
			}
			// In the order of a built jar's entries, so that listeners are registered alike on every machine.
			names.sort(null);
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names)
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			return classes;
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private static void constructMod(String modid, List<Class<?>> classes) {
		EventBus modBus = new EventBus();
		MOD_BUSES.put(modid, modBus);
		FOUND.add(modid);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		for (Class<?> clazz : classes) {
			Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modid)))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(clazz);
		}
		try {
			for (Class<?> clazz : classes) {
				Mod mod = clazz.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modid)) {
					Constructor<?> constructor = clazz.getDeclaredConstructor();
					constructor.setAccessible(true);
					constructor.newInstance();
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to construct mod " + modid, e.getCause() != null ? e.getCause() : e);
		} finally {
			FMLJavaModLoadingContext.set(null);
		}
	}
}
