/*
 * Sets up a single versioned channel and sends the health packet over it to one player. register
 * must be called before the common setup event fires so that commonSetup is heard. The channel is
 * then built inside enqueueWork, so until that work runs CHANNEL is null and sendToPlayer does
 * nothing.
 */
package com.fenvilia.network;

import java.util.Optional;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static SimpleChannel CHANNEL;
    private static int id = 0;

    public static void register() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(NetworkHandler::commonSetup);
    }

    private static void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // The client and server checks each accept only the version string "1", so any other
            // value fails the check.
            CHANNEL = NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("fenvilia", "network"),
                    () -> "1",
                    version -> "1".equals(version),
                    version -> "1".equals(version)
            );
            // id++ gives each registered message the next index, starting at 0. This packet is
            // limited to the server-to-client direction.
            CHANNEL.registerMessage(id++,
                    HealthSyncPacket.class,
                    HealthSyncPacket::encode,
                    HealthSyncPacket::new,
                    HealthSyncPacket::handle,
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT)
            );
        });
    }

    public static void sendToPlayer(HealthSyncPacket packet, ServerPlayer player) {
        if (CHANNEL == null) return;
        Packet<?> vanillaPacket = CHANNEL.toVanillaPacket(packet, NetworkDirection.PLAY_TO_CLIENT);
        player.f_8906_.m_9829_(vanillaPacket);
    }
}
