/*
 * Signal-only message with no payload: encode writes nothing and decode builds a fresh instance.
 * Its arrival alone triggers the Phase 4 blue tint.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase4Packet {

    public Phase4Packet() {}

    public static void encode(Phase4Packet msg, FriendlyByteBuf buf) {}

    public static Phase4Packet decode(FriendlyByteBuf buf) {
        return new Phase4Packet();
    }

    /**
     * Queues the overlay call onto the main thread and marks the packet handled right away.
     */
    public static void handle(Phase4Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> KillstreakerOverlayHandler.triggerPhase4BlueTint());
        ctx.get().setPacketHandled(true);
    }
}
