// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements CommandSource, Executor {
	private static final long TICK_NANOS = TimeUnit.MILLISECONDS.toNanos(50);
	private final File serverDirectory;
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final CompletableFuture<Void> started = new CompletableFuture<>();
	private volatile boolean running = true, paused;
	private Thread serverThread;
	private long nextTickTime;
	private int tickCount;
	/**
	 * A new random seed for each server; the game reads the seed from the world's settings.
	 */
	public final long seed = new java.util.Random().nextLong();
	public final StructureTemplateManager templates = new StructureTemplateManager();

	/** The overworld, the nether, the end, and each dimension a data/<ns>/dimension/*.json names. */
	public MinecraftServer(File serverDirectory) {
		this.serverDirectory = serverDirectory;
		for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(key, new ServerLevel(this, key, gameRules));
		for (ResourceLocation id : DataFiles.list("dimension"))
			levels.put(ResourceKey.m_135785_(Registries.f_256858_, id), new ServerLevel(this, ResourceKey.m_135785_(Registries.f_256858_, id), gameRules));
	}

	public Thread m_6304_() {
		return serverThread;
	}

	public File m_6237_() {
		return serverDirectory;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	@Override
	public void m_213846_(Component message) {
		// Prints to standard output with a prefix and strips section-sign codes, where the game
		// writes the message's text to its log.
		System.out.println("[Server] " + message.getString().replaceAll("\u00a7.", ""));
	}

	/** Registers the commands, posts the start events and runs the tick loop on the server thread. */
	public void start() {
		WorldGenData.load();
		levels.values().forEach(level -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level)));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		ServerLifecycleHooks.setCurrentServer(this);
		// ServerStartingEvent is posted here on the calling thread before the server thread
		// starts, and no ServerAboutToStartEvent is posted; the game posts both on the server
		// thread.
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
		serverThread = new Thread(this::runServer, "Server thread");
		serverThread.start();
		started.join();
	}

	private void runServer() {
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
		started.complete(null);
		nextTickTime = System.nanoTime();
		while (running) {
			if (!paused)
				m_5705_();
			waitUntilNextTick();
		}
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		// Only each level's saved data is written on stop, and no ServerStoppedEvent follows,
		// unlike the game, which also saves chunks and players.
		levels.values().forEach(level -> level.m_8895_().save());
		ServerLifecycleHooks.setCurrentServer(null);
	}

	/** One tick: the server tick event around every level's tick. */
	public void m_5705_() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		levels.values().forEach(ServerLevel::m_8793_);
		net.minecraft.client.Minecraft.m_91087_().m_91398_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public int m_129921_() {
		return tickCount;
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	/** As single player pauses behind its menu: the loop stops ticking; queued tasks and runTicks still run. */
	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/** Stand-in only: runs ticks back to back on the server thread, for tests that need many. */
	public void runTicks(int count) {
		submit(() -> {
			for (int i = 0; i < count; i++)
				m_5705_();
			return null;
		});
	}

	/** Runs queued tasks and parks until the next tick is due (FreezeWatchdog knows this frame as idle). */
	private void waitUntilNextTick() {
		nextTickTime += TICK_NANOS;
		while (running) {
			Runnable task;
			while ((task = tasks.poll()) != null)
				task.run();
			long wait = nextTickTime - System.nanoTime();
			if (wait <= 0)
				return;
			LockSupport.parkNanos(this, wait);
		}
	}

	@Override
	public void execute(Runnable task) {
		if (Thread.currentThread() == serverThread) {
			task.run();
			return;
		}
		tasks.add(task);
		LockSupport.unpark(serverThread);
	}

	/** Runs the work on the server thread and waits for its result. */
	public <V> V submit(Supplier<V> work) {
		return CompletableFuture.supplyAsync(work, this).join();
	}

	public void m_7570_(boolean waitForServer) {
		running = false;
		LockSupport.unpark(serverThread);
		if (waitForServer && Thread.currentThread() != serverThread) {
			try {
				serverThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
