/*
 * Carries one int code, sent as four bytes, that picks one of three Phase 9 actions: start the
 * cutscene, trigger the sky effect or clear it. The cutscene goes to Phase9CutsceneHandler and
 * both sky actions go to KillstreakerOverlayHandler.
 */
package com.fenvilia.network;

import com.fenvilia.client.KillstreakerOverlayHandler;
import com.fenvilia.client.Phase9CutsceneHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class Phase9Packet {

    public static final int TRIGGER_CUTSCENE = 0;
    public static final int TRIGGER_SKY = 1;
    public static final int CLEAR_SKY = 2;

    private final int type;

    public Phase9Packet(int type) {
        this.type = type;
    }

    public static void encode(Phase9Packet msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.type);
    }

    public static Phase9Packet decode(FriendlyByteBuf buf) {
        return new Phase9Packet(buf.readInt());
    }

    /**
     * The switch has no default, so an unknown code runs nothing. The work runs on the main thread
     * through enqueueWork, and the packet is marked handled in every case.
     */
    public static void handle(Phase9Packet msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            switch (msg.type) {
                case TRIGGER_CUTSCENE -> Phase9CutsceneHandler.startCutscene();
                case TRIGGER_SKY -> KillstreakerOverlayHandler.triggerPhase9Sky();
                case CLEAR_SKY -> KillstreakerOverlayHandler.clearPhase9Sky();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
