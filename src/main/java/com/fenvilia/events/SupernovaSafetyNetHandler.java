package com.fenvilia.events;

import com.fenvilia.client.entity.ai.SupernovaGoal;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Ticks the Supernova's time lock safety net with the overworld, each server tick. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SupernovaSafetyNetHandler {
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Runs once per tick, only at END, and always against the level from m_129783_.
		if (event.phase == TickEvent.Phase.END)
			SupernovaGoal.SupernovaSavedData.tickSafetyNet(event.getServer().m_129783_());
	}
}
