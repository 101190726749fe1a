package com.fenvilia.client.entity.ai;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * VoidDimensionLockHandler
 *
 * Cancels dimension travel for players who have been locked by the
 * Witherzilla boss (set when the void relocation sends them to fenvilia:the_void).
 *
 * Any player carrying the lock flag has every dimension change cancelled,
 * until VoidRelocationGoal.unlockAllPlayers() clears the flag.
 */
@Mod.EventBusSubscriber
public class VoidDimensionLockHandler {

    /**
     * Only players are checked. While the flag is set, every dimension change they make is
     * cancelled, whatever its destination.
     */
    @SubscribeEvent
    public static void onDimensionTravel(EntityTravelToDimensionEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (VoidRelocationGoal.isPlayerLocked(player)) {
            event.setCanceled(true);
        }
    }
}
