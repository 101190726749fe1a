/*
 * Announces once per qualifying stretch that the main-hand KillstreakerItem holds a
 * KillstreakerBonus of 100 or more, by sending Phase7Packet to all clients and playing a sound at
 * the player. triggeredPlayers is the only state. It is cleared whenever the item is missing, the
 * count is below 100 or onPlayerDeath is called, so reaching the threshold again repeats the
 * announcement.
 */
package com.fenvilia;

import com.fenvilia.network.Phase7Packet;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * PHASE 7 — SERVER-SIDE
 * Broadcasts a packet to all clients and plays a sound when a player reaches
 * 100 Killstreaker kills.
 * Only triggers once per player.
 */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase7ServerHandler {

    private static final Set<UUID> triggeredPlayers = new HashSet<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so each tick is evaluated once.
        if (event.phase != TickEvent.Phase.END)
            return;
        // Only run server-side logic
        if (event.player.m_9236_().m_5776_())
            return;

        Player player = event.player;
        UUID id = player.m_20148_();
        ItemStack mainhand = player.m_21205_();

        // Removing the id here is what allows the announcement to repeat later.
        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            triggeredPlayers.remove(id);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        if (kills < 100) {
            triggeredPlayers.remove(id);
            return;
        }

        if (triggeredPlayers.contains(id))
            return;
        // Marked before the broadcast so the guard above stops every following tick.
        triggeredPlayers.add(id);

        // Broadcast packet to ALL clients
        FenviliaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new Phase7Packet());

        // Server-side sound at player's position
        player.m_9236_().m_6263_(
                null,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11913_,
                SoundSource.PLAYERS,
                2.0f, 0.8f);
    }

    /**
     * Same reset as losing the item.
     */
    public static void onPlayerDeath(UUID playerId) {
        triggeredPlayers.remove(playerId);
    }
}
