package com.fenvilia.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Killstreaker's screen effects on the client: which one is active, and for how many client ticks.
 * Each trigger starts its effect; each clear ends it. The drawing (tint, FOV, shake, sky) reads this state.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", value = Dist.CLIENT)
public class KillstreakerOverlayHandler {

	// As the server's phase-4 intro (Phase4ServerHandler: 10 seconds)
	public static final int PHASE4_BLUE_TINT_TICKS = 200;
	// As the server's phase-5 intro (Phase5ServerHandler.INTRO_TICKS)
	public static final int PHASE5_INTRO_TICKS = 300;
	// These four effects last one second each
	public static final int PHASE3_FLASH_TICKS = 20;
	public static final int PHASE6_PURPLE_FADE_TICKS = 20;
	public static final int PHASE7_YELLOW_FLASH_TICKS = 20;
	public static final int PHASE8_SHAKE_TICKS = 20;
	// The widened field of view while the phase-5 intro runs (the aura waits for less than 5)
	public static final float PHASE5_FOV_OFFSET = 10f;

	/**
	 * Ticks left for each timed effect; zero means off. A trigger restarts its count from full
	 * rather than adding to it.
	 */
	private static int phase3FlashTicks = 0;
	private static int phase4BlueTintTicks = 0;
	private static int phase5IntroTicks = 0;
	private static int phase6PurpleFadeTicks = 0;
	private static int phase7YellowFlashTicks = 0;
	private static int phase8ShakeTicks = 0;
	/**
	 * These two flags have no timer: they stay on until their clear call.
	 */
	private static boolean phase5RedScreen = false;
	private static boolean phase9Sky = false;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// The event fires in two phases each tick; counting only at END makes an effect last its
		// constant, not half of it.
		if (event.phase != TickEvent.Phase.END)
			return;
		// Clamped so idle counters stay at zero instead of drifting negative.
		phase3FlashTicks = Math.max(0, phase3FlashTicks - 1);
		phase4BlueTintTicks = Math.max(0, phase4BlueTintTicks - 1);
		phase5IntroTicks = Math.max(0, phase5IntroTicks - 1);
		phase6PurpleFadeTicks = Math.max(0, phase6PurpleFadeTicks - 1);
		phase7YellowFlashTicks = Math.max(0, phase7YellowFlashTicks - 1);
		phase8ShakeTicks = Math.max(0, phase8ShakeTicks - 1);
	}

	public static void triggerPhase3Flash() {
		phase3FlashTicks = PHASE3_FLASH_TICKS;
	}

	public static void triggerPhase4BlueTint() {
		phase4BlueTintTicks = PHASE4_BLUE_TINT_TICKS;
	}

	/**
	 * The intro starts both the timed FOV offset and the red screen; the red screen stays on past
	 * the 300 ticks until clearPhase5.
	 */
	public static void triggerPhase5Intro() {
		phase5IntroTicks = PHASE5_INTRO_TICKS;
		phase5RedScreen = true;
	}

	public static void clearPhase5() {
		phase5IntroTicks = 0;
		phase5RedScreen = false;
	}

	public static void triggerPhase6PurpleFade() {
		phase6PurpleFadeTicks = PHASE6_PURPLE_FADE_TICKS;
	}

	public static void triggerPhase7YellowFlash() {
		phase7YellowFlashTicks = PHASE7_YELLOW_FLASH_TICKS;
	}

	public static void triggerPhase8ExplosionShake() {
		phase8ShakeTicks = PHASE8_SHAKE_TICKS;
	}

	public static void triggerPhase9Sky() {
		phase9Sky = true;
	}

	public static void clearPhase9Sky() {
		phase9Sky = false;
	}

	/**
	 * All or nothing: the full 10 while any intro tick remains, 0 once it runs out or is cleared.
	 */
	public static float getPhase5FovOffset() {
		return phase5IntroTicks > 0 ? PHASE5_FOV_OFFSET : 0f;
	}

	public static int getPhase3FlashTicks() {
		return phase3FlashTicks;
	}

	public static int getPhase4BlueTintTicks() {
		return phase4BlueTintTicks;
	}

	public static boolean isPhase5RedScreenActive() {
		return phase5RedScreen;
	}

	public static int getPhase6PurpleFadeTicks() {
		return phase6PurpleFadeTicks;
	}

	public static int getPhase7YellowFlashTicks() {
		return phase7YellowFlashTicks;
	}

	public static int getPhase8ShakeTicks() {
		return phase8ShakeTicks;
	}

	public static boolean isPhase9SkyActive() {
		return phase9Sky;
	}
}
