/*
 * Carries one float from server to client. encode writes it, the buffer constructor reads it back
 * in the same order, and handle applies it on the client's main thread through enqueueWork.
 */
package com.fenvilia.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class HealthSyncPacket {
    private final float currentHealth;

    public HealthSyncPacket(float currentHealth) {
        this.currentHealth = currentHealth;
    }

    public HealthSyncPacket(FriendlyByteBuf buf) {
        this.currentHealth = buf.readFloat();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeFloat(this.currentHealth);
    }

    public static void handle(HealthSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // When f_91074_ is null the value is dropped, not retried, though the packet is still
            // marked handled below.
            if (player != null) {
                player.m_21153_(msg.currentHealth);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
