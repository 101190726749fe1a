/*
 * Carries one int code, written and read as four bytes. Only TRIGGER_EXPLOSION has a handler,
 * which starts the Phase 8 explosion shake.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase8Packet {

    public static final int TRIGGER_EXPLOSION = 0;

    private final int type;

    public Phase8Packet(int type) {
        this.type = type;
    }

    public static void encode(Phase8Packet msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.type);
    }

    public static Phase8Packet decode(FriendlyByteBuf buf) {
        return new Phase8Packet(buf.readInt());
    }

    /**
     * Any other code is accepted and ignored. The check and the call run on the main thread
     * through enqueueWork, and the packet is marked handled either way.
     */
    public static void handle(Phase8Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (msg.type == TRIGGER_EXPLOSION) {
                KillstreakerOverlayHandler.triggerPhase8ExplosionShake();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
