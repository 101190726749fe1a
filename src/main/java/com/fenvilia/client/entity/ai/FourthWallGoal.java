/*
 * Tells every player in the boss's level to shake their game window for a few seconds. When the
 * boss has a live target, the goal waits 5 ticks and then sends each player an empty
 * FourthWallPacket. On the client, the handler runs FourthWallClientHandler.start on the client's
 * work queue. start launches one background thread that shrinks the window and bounces it around
 * the primary monitor for 10 seconds, then restores its size and position. The static running flag
 * is shared between start and that thread, so only one bounce can run at a time.
 */
package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;

/**
 * Witherzilla Omega — FourthWallGoal (Server + Client split)
 *
 * SERVER side: on trigger, calls FourthWallPacket.sendToPlayer for every
 * player in the dimension.
 *
 * CLIENT side: handles the packet by shrinking and bouncing the Minecraft
 * window for 10 seconds, then restoring its original size and position.
 */
public class FourthWallGoal extends Goal {

    /**
     * At 20 ticks per second, 200 ticks keep the goal active for 10 seconds, although the packet
     * is sent only once, at tick 5.
     */
    private static final int GOAL_DURATION = 200; // 10 seconds

    private final WitherzillaEntity boss;
    private int ticksActive;
    /**
     * Set when the packet goes out so later ticks of the same run don't send it again; m_8056_
     * clears it for the next activation.
     */
    private boolean triggered;

    public FourthWallGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = boss.m_5448_();
        return t != null && t.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_DURATION;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        triggered = false;
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!triggered && ticksActive == 5) {
            triggered = true;
            if (boss.m_9236_() instanceof ServerLevel sl) {
                // Send to every player in the dimension
                for (ServerPlayer player : sl.m_6907_()) {
                    FourthWallPacket.sendToPlayer(player);
                }
            }
        }
    }

    // =========================================================
    // PACKET
    // =========================================================

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class FourthWallPacket {

        /**
         * The packet carries no data, so nothing is written and decode just builds a fresh
         * instance.
         */
        public static void encode(FourthWallPacket msg, FriendlyByteBuf buf) {
        }

        public static FourthWallPacket decode(FriendlyByteBuf buf) {
            return new FourthWallPacket();
        }

        public static void handle(FourthWallPacket msg, NetworkEvent.Context ctx) {
            // Marks the packet handled and defers start to the context's work queue rather than
            // running it on the network thread.
            ctx.setPacketHandled(true);
            ctx.enqueueWork(FourthWallClientHandler::start);
        }

        @SubscribeEvent
        public static void registerMessage(FMLCommonSetupEvent event) {
            // Registered during common setup so the message type exists before sendToPlayer is
            // first called.
            FenviliaMod.addNetworkMessage(FourthWallPacket.class, FourthWallPacket::encode, FourthWallPacket::decode, (msg, ctx) -> handle(msg, ctx.get()));
        }

        public static void sendToPlayer(ServerPlayer player) {
            // Addressed to one player only, so the caller's loop decides who receives it.
            FenviliaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new FourthWallPacket());
        }
    }

    // =========================================================
    // CLIENT HANDLER
    // =========================================================

    @OnlyIn(Dist.CLIENT)
    public static class FourthWallClientHandler {

        private static Thread bounceThread = null;
        /**
         * volatile because the bounce thread clears it while start reads it on another thread; a
         * packet that arrives mid-effect is ignored instead of starting a second thread.
         */
        private static volatile boolean running = false;

        // How long the bounce lasts
        private static final long EFFECT_DURATION_MS = 10_000L;

        // Small window size
        private static final int SMALL_W = 400;
        private static final int SMALL_H = 300;

        // Velocity per frame
        private static float velX = 7f;
        /**
         * Static and flipped by each bounce, so a later effect starts moving in whatever direction
         * the previous one ended with.
         */
        private static float velY = 5f;

        public static void start() {
            if (running)
                return;
            running = true;
            bounceThread = new Thread(FourthWallClientHandler::bounceLoop, "witherzilla-4thwall");
            // A daemon thread doesn't keep the JVM alive if the game exits during the effect.
            bounceThread.setDaemon(true);
            bounceThread.start();
        }

        @SuppressWarnings("BusyWait")
        private static void bounceLoop() {
            Minecraft mc = Minecraft.m_91087_();
            long window = mc.m_91268_().m_85439_();

            // Save original position / size and the screen size; GLFW's calls run on the main thread
            int[] origX = new int[1], origY = new int[1];
            int[] origW = new int[1], origH = new int[1];
            // One-element arrays let the lambda write results back; the reads below depend on the
            // lambda having filled them by then.
            int[] screen = new int[2];
            mc.m_18709_(() -> {
                GLFW.glfwGetWindowPos(window, origX, origY);
                GLFW.glfwGetWindowSize(window, origW, origH);
                GLFWVidMode mode = GLFW.glfwGetVideoMode(GLFW.glfwGetPrimaryMonitor());
                screen[0] = mode.width();
                screen[1] = mode.height();
            });
            int screenW = screen[0];
            int screenH = screen[1];

            // Shrink window
            mc.execute(() -> GLFW.glfwSetWindowSize(window, SMALL_W, SMALL_H));

            // The small window starts at the original window's top-left corner.
            float px = origX[0];
            float py = origY[0];
            long start = System.currentTimeMillis();

            // Each step sleeps about 16 ms, so the window moves roughly 7 px right and 5 px down
            // about 60 times a second until reflected.
            while (running && (System.currentTimeMillis() - start) < EFFECT_DURATION_MS) {
                px += velX;
                py += velY;

                // Bounce off the screen edges
                if (px <= 0) {
                    px = 0;
                    velX = Math.abs(velX);
                }
                if (py <= 0) {
                    py = 0;
                    velY = Math.abs(velY);
                }
                // Example: on a 1920-wide screen with px at 1525, px + 400 ≥ 1920, so px is
                // clamped to 1520 and velX turns negative.
                if (px + SMALL_W >= screenW) {
                    px = screenW - SMALL_W;
                    velX = -Math.abs(velX);
                }
                if (py + SMALL_H >= screenH) {
                    py = screenH - SMALL_H;
                    velY = -Math.abs(velY);
                }

                // Copied into locals so the queued lambda captures fixed values rather than the
                // changing floats.
                int x = (int) px, y = (int) py;
                mc.execute(() -> GLFW.glfwSetWindowPos(window, x, y));

                try {
                    Thread.sleep(16); // ~60 fps
                } catch (InterruptedException ignored) {
                    // An interrupt ends the effect early but still falls through to the restore
                    // below.
                    break;
                }
            }

            // Restore original size and position
            mc.execute(() -> {
                GLFW.glfwSetWindowSize(window, origW[0], origH[0]);
                GLFW.glfwSetWindowPos(window, origX[0], origY[0]);
            });
            // Cleared only after the restore is queued, so a new packet can start a fresh effect
            // from here on.
            running = false;
        }
    }
}
