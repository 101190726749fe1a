package com.fenvilia.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** The phase-9 cutscene on the client: it plays for one fixed length, in client ticks. */
@Mod.EventBusSubscriber(modid = "fenvilia", value = Dist.CLIENT)
public class Phase9CutsceneHandler {

	// The cutscene lasts five seconds
	public static final int CUTSCENE_TICKS = 100;

	private static int cutsceneTicks = 0;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Counting only at END gives the full 100 ticks. A restart while playing resets to 100
		// instead of extending.
		if (event.phase == TickEvent.Phase.END && cutsceneTicks > 0)
			cutsceneTicks--;
	}

	public static void startCutscene() {
		cutsceneTicks = CUTSCENE_TICKS;
	}

	public static boolean isPlaying() {
		return cutsceneTicks > 0;
	}
}
