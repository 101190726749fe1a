// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationState;

/** The client of the one JVM that plays both sides: the local player, its level and the open screen. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private static final AABB EVERYWHERE = new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7);
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Window window = new Window();
	public final net.minecraft.client.gui.Font f_91062_ = new net.minecraft.client.gui.Font();
	public final net.minecraft.client.particle.ParticleEngine f_91061_ = new net.minecraft.client.particle.ParticleEngine();
	/** The HUD's overlays in drawing order, as RegisterGuiOverlaysEvent placed them. */
	public final java.util.List<java.util.Map.Entry<net.minecraft.resources.ResourceLocation, net.minecraftforge.client.gui.overlay.IGuiOverlay>> overlays = new java.util.ArrayList<>();

	private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
	private Thread thread;

	/** Runs the task on the client's thread, at the start of its next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs the task on the client's thread and waits for it. */
	public void m_18709_(Runnable task) {
		if (Thread.currentThread() == thread)
			task.run();
		else
			java.util.concurrent.CompletableFuture.runAsync(task, this::execute).join();
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * Only stores the screen; Minecraft also calls the old screen's removed and the new one's
	 * init.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
	}

	public Window m_91268_() {
		return window;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/** Stand-in only (like runTicks): one frame of the HUD, each overlay in order unless its RenderGuiOverlayEvent.Pre is cancelled, then RenderGuiEvent.Post; returns what was drawn. */
	public net.minecraft.client.gui.GuiGraphics frame() {
		net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
		net.minecraftforge.client.gui.overlay.ForgeGui gui = new net.minecraftforge.client.gui.overlay.ForgeGui(this);
		for (java.util.Map.Entry<net.minecraft.resources.ResourceLocation, net.minecraftforge.client.gui.overlay.IGuiOverlay> overlay : overlays)
			if (!MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiOverlayEvent.Pre(new net.minecraftforge.client.gui.overlay.NamedGuiOverlay(overlay.getKey(), overlay.getValue()))))
				overlay.getValue().render(gui, graphics, 0.0F, window.m_85445_(), window.m_85446_());
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Post(graphics));
		return graphics;
	}

	/** The client tick, after the server's: the tasks queued for the client's thread, then between ClientTickEvent START and END the local player takes what its server player holds, then each GeckoLib entity in its level (the same entities as the server level of its dimension) runs its animation controllers, moving if it moved this tick. */
	public void m_91398_() {
		thread = Thread.currentThread();
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91061_.m_107388_();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (f_91073_ != null && server != null) {
			syncLocalPlayer(server);
			tickAnimations(server);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** As the server's updates do: copies of its server player's inventory, the selected slot, and its abilities. */
	private void syncLocalPlayer(MinecraftServer server) {
		for (ServerPlayer player : server.m_6846_().m_11314_()) {
			if (f_91074_ == null || !player.m_20148_().equals(f_91074_.m_20148_()))
				continue;
			for (int i = 0; i < player.m_150109_().f_35974_.size(); i++)
				f_91074_.m_150109_().f_35974_.set(i, player.m_150109_().f_35974_.get(i).m_41777_());
			f_91074_.m_150109_().f_35977_ = player.m_150109_().f_35977_;
			f_91074_.m_150110_().f_35935_ = player.m_150110_().f_35935_;
			f_91074_.m_150110_().f_35936_ = player.m_150110_().f_35936_;
			f_91074_.m_150110_().f_35937_ = player.m_150110_().f_35937_;
		}
	}

	private void tickAnimations(MinecraftServer server) {
		for (Entity entity : server.m_129880_(f_91073_.m_46472_()).m_6249_(null, EVERYWHERE, GeoEntity.class::isInstance)) {
			// Minecraft smooths limb swing over ticks; here it is this tick's horizontal step
			// times 4, capped at 1, so a 0.1-block step gives 0.4.
			float limbSwingAmount = (float) Math.min(4 * Math.hypot(entity.m_20185_() - entity.f_19854_, entity.m_20189_() - entity.f_19856_), 1);
			GeoEntity animatable = (GeoEntity) entity;
			animatable.getAnimatableInstanceCache().getManager().tickControllers(new AnimationState<>(animatable, limbSwingAmount, limbSwingAmount > 0.015F));
		}
	}
}
