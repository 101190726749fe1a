/*
 * Signal-only message with no payload, whose arrival triggers the Phase 7 yellow flash.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase7Packet {
    public Phase7Packet() {}

    public static void encode(Phase7Packet msg, FriendlyByteBuf buf) {}

    public static Phase7Packet decode(FriendlyByteBuf buf) {
        return new Phase7Packet();
    }

    /**
     * Queues the overlay call through enqueueWork and marks the packet handled at once, since
     * encode and decode touch no bytes.
     */
    public static void handle(Phase7Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> KillstreakerOverlayHandler.triggerPhase7YellowFlash());
        ctx.get().setPacketHandled(true);
    }
}
