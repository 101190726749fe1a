/*
 * Carries one int code that selects a Phase 5 overlay action: TRIGGER_INTRO starts the intro and
 * TRIGGER_CLEAR clears it.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase5Packet {

    public static final int TRIGGER_INTRO = 0;
    public static final int TRIGGER_CLEAR = 1;

    private final int type;

    public Phase5Packet(int type) {
        this.type = type;
    }

    /**
     * The code travels as four bytes through writeInt and is read back the same way by decode.
     */
    public static void encode(Phase5Packet msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.type);
    }

    public static Phase5Packet decode(FriendlyByteBuf buf) {
        return new Phase5Packet(buf.readInt());
    }

    /**
     * Codes other than the two constants do nothing. The chosen call runs on the main thread
     * through enqueueWork.
     */
    public static void handle(Phase5Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (msg.type == TRIGGER_INTRO) {
                KillstreakerOverlayHandler.triggerPhase5Intro();
            } else if (msg.type == TRIGGER_CLEAR) {
                KillstreakerOverlayHandler.clearPhase5();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
