/*
 * Signal-only message with no payload, whose arrival triggers the Phase 6 purple fade.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase6Packet {
    public Phase6Packet() {}

    public static void encode(Phase6Packet msg, FriendlyByteBuf buf) {}

    public static Phase6Packet decode(FriendlyByteBuf buf) {
        return new Phase6Packet();
    }

    /**
     * Queues the overlay call through enqueueWork and marks the packet handled at once, since
     * encode and decode touch no bytes.
     */
    public static void handle(Phase6Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> KillstreakerOverlayHandler.triggerPhase6PurpleFade());
        ctx.get().setPacketHandled(true);
    }
}
