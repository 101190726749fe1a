// Stand-in for Forge's mod loading (not the real class): the host's part, in the game's order.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/** The game directory: config/ and the server's files live here. */
	public static final Path GAME_DIR = Path.of(System.getProperty("fenvilia.gameDir", "run")).toAbsolutePath();
	private static boolean loaded;
	private static MinecraftServer server;

	/** Finds and constructs the mods, registers their subscribers, fills the registries and runs common setup. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.m_135870_();
		List<Class<?>> classes = scan();
		for (Class<?> modClass : classes) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(mod.value());
			FMLJavaModLoadingContext.set(context);
			try {
				modClass.getConstructor().newInstance();
				for (Class<?> subscriber : classes) {
					Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					// Each subscriber naming CLIENT is registered once for every @Mod class found,
					// whatever its modid; Forge registers a subscriber only for its own mod and
					// the running side.
					if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
						Class<?> initialized = Class.forName(subscriber.getName(), true, subscriber.getClassLoader());
						(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(initialized);
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to load mod " + mod.value(), e);
			}
			loadConfigs(ModConfig.Type.CLIENT);
			loadConfigs(ModConfig.Type.COMMON);
			StringBuilder registries = new StringBuilder();
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				context.getModEventBus().post(new RegisterEvent(registry));
				long own = registry.getKeys().stream().filter(k -> k.m_135827_().equals(mod.value())).count();
				if (own > 0)
					registries.append(" ").append(registry.getRegistryName()).append(" (").append(own).append(")");
			}
			context.getModEventBus().post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
			// The setup events are posted one after another on this thread, each queue run
			// straight after its post; Forge dispatches these across mods in parallel.
			for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
				context.getModEventBus().post(setup);
				setup.runEnqueuedWork();
			}
			context.getModEventBus().post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
			net.minecraft.client.Minecraft.m_91087_().m_91290_().buildRenderers();
			context.getModEventBus().post(new net.minecraftforge.client.event.RegisterGuiOverlaysEvent(mod.value(), net.minecraft.client.Minecraft.m_91087_().overlays));
			context.getModEventBus().post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent(net.minecraft.client.Minecraft.m_91087_().f_91061_));
			System.out.println("[Forge] Loaded mod " + mod.value() + " with its registries:" + registries);
		}
	}

	/** Starts the server: its server configs, commands, lifecycle events and tick loop. */
	public static synchronized MinecraftServer startServer() {
		if (server == null) {
			// Server configs are read from config/ here, while Forge reads them from the world's
			// serverconfig folder as the server starts.
			loadConfigs(ModConfig.Type.SERVER);
			server = new MinecraftServer(GAME_DIR.toFile());
			server.start();
		}
		return server;
	}

	/** Reads (or writes with their defaults) the registered configs of one type under config/. */
	public static void loadConfigs(ModConfig.Type type) {
		ModLoadingContext.CONFIGS.stream().filter(c -> c.getType() == type).forEach(c -> c.load(GAME_DIR.resolve("config")));
	}

	/** Every @Mod and @Mod.EventBusSubscriber class among the compiled classes beside this loader. */
	private static List<Class<?>> scan() {
		List<Class<?>> found = new ArrayList<>();
		try {
			Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					Class<?> cls = Class.forName(name, false, ModLoader.class.getClassLoader());
					if (cls.isAnnotationPresent(Mod.class) || cls.isAnnotationPresent(Mod.EventBusSubscriber.class))
						found.add(cls);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		found.sort(java.util.Comparator.comparing(Class::getName));
		return found;
	}
}
