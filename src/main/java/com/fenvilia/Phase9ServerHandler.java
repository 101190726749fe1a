/*
 * Tracks players whose main-hand KillstreakerItem holds a KillstreakerBonus of 1000 or more. On
 * first qualifying, it sends Phase9Packet(0) to that player and Phase9Packet(1) to all clients,
 * and plays a sound. After that, each tick it sets a flag on m_150110_ and lifts the player if
 * they sink below the level's m_141937_ value. activePlayers gates onLivingHurt and isActive,
 * while deactivate undoes the flag changes and broadcasts Phase9Packet(2) when the player stops
 * qualifying or onPlayerDeath is called.
 */
package com.fenvilia;

import com.fenvilia.network.Phase9Packet;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * PHASE 9 — SERVER HANDLER
 *
 * At 1000 kills:
 * Flight is granted, fall and void damage are cancelled, and a player who
 * drops more than 10 blocks below the world is teleported back up.
 */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase9ServerHandler {

    private static final Set<UUID> triggeredPlayers = new HashSet<>();
    /**
     * Added alongside triggeredPlayers, but only this set gates damage cancelling and isActive.
     */
    private static final Set<UUID> activePlayers = new HashSet<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        if (event.player.m_9236_().m_5776_())
            return;
        Player player = event.player;
        UUID id = player.m_20148_();
        ItemStack mainhand = player.m_21205_();

        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            deactivate(id, player);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        if (kills < 1000) {
            deactivate(id, player);
            return;
        }

        if (!triggeredPlayers.contains(id)) {
            triggeredPlayers.add(id);
            activePlayers.add(id);

            // Notify the player
            if (player instanceof ServerPlayer sp) {
                FenviliaMod.PACKET_HANDLER.send(
                        PacketDistributor.PLAYER.with(() -> sp),
                        new Phase9Packet(0));
            }
            // Broadcast phase 9 start to all
            FenviliaMod.PACKET_HANDLER.send(
                    PacketDistributor.ALL.noArg(),
                    new Phase9Packet(1));
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11890_, SoundSource.PLAYERS, 2f, 0.5f);
        }

        // Enable flight
        if (!player.m_150110_().f_35936_) {
            // Written only when the flag is false, so m_6885_ runs once per change; if the flag is
            // cleared while the player is active, the next tick sets it again.
            player.m_150110_().f_35936_ = true;
            player.m_6885_();
        }

        // If the player falls below the world, teleport them back up
        if (player.m_20186_() < player.m_9236_().m_141937_() - 10) {
            // Example: if m_141937_ were 0, y -10.5 qualifies and moves the player to y 5 at the
            // same x and z, while y -10 does not.
            player.m_6021_(player.m_20185_(), player.m_9236_().m_141937_() + 5, player.m_20189_());
        }
    }

    // Cancel fall and void damage for Phase 9 players
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player))
            return;
        // Keyed on activePlayers, so protection ends on the tick deactivate runs.
        if (!activePlayers.contains(player.m_20148_()))
            return;
        String src = event.getSource().m_19385_();
        if (src.equals("outOfWorld") || src.equals("fall")) {
            event.setCanceled(true);
        }
    }

    private static void deactivate(UUID id, Player player) {
        // Runs on every non-qualifying tick, but only the first call after activation changes
        // flags or broadcasts, since remove reports whether the id was present.
        if (activePlayers.remove(id)) {
            // When m_7500_ is true the flags are left as they are, though m_6885_ and the
            // broadcast still happen.
            if (!player.m_7500_()) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
            }
            player.m_6885_();
            FenviliaMod.PACKET_HANDLER.send(
                    PacketDistributor.ALL.noArg(),
                    new Phase9Packet(2));
        }
        triggeredPlayers.remove(id);
    }

    public static void onPlayerDeath(UUID id, Player player) {
        deactivate(id, player);
    }

    public static boolean isActive(UUID id) {
        return activePlayers.contains(id);
    }
}
