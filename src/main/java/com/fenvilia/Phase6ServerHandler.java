/*
 * Announces that a player's main-hand KillstreakerItem has reached a KillstreakerBonus of 75, once
 * per qualifying stretch. It sends Phase6Packet to all clients, plays a sound at the player and
 * sends a per-letter coloured message to every player in the server's list. The only state is
 * triggeredPlayers, which is cleared whenever the item leaves the main hand, the count drops below
 * 75 or onPlayerDeath is called, so the announcement repeats on the next qualifying tick.
 */
package com.fenvilia;

import com.fenvilia.network.Phase6Packet;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * PHASE 6 — SERVER HANDLER
 * Triggers at 75 kills. One-time broadcast to all players.
 */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase6ServerHandler {

    private static final Set<UUID> triggeredPlayers = new HashSet<>();
    /**
     * Cycled by character index, so the colours repeat every 7 letters.
     */
    private static final ChatFormatting[] RAINBOW = {
            ChatFormatting.RED, ChatFormatting.GOLD, ChatFormatting.YELLOW,
            ChatFormatting.GREEN, ChatFormatting.AQUA, ChatFormatting.BLUE,
            ChatFormatting.LIGHT_PURPLE
    };

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        if (event.player.m_9236_().m_5776_())
            return;
        Player player = event.player;
        UUID id = player.m_20148_();
        ItemStack mainhand = player.m_21205_();

        // Clearing the id here lets the announcement fire again when the player next qualifies.
        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            triggeredPlayers.remove(id);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        if (kills < 75) {
            triggeredPlayers.remove(id);
            return;
        }
        if (triggeredPlayers.contains(id))
            return;
        // Marked before broadcasting so that later ticks return at the guard above.
        triggeredPlayers.add(id);

        // Broadcast to ALL players
        FenviliaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new Phase6Packet());
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12556_, SoundSource.PLAYERS, 1f, 0.5f);

        // Server-side chat
        if (player.m_20194_() != null) {
            String message = "ABILITY UNLOCKED!";
            MutableComponent rainbow = Component.m_237113_("");
            // The 17-character message takes its colours by i % 7; for example, index 7 (the
            // space) is RED again and index 8 ('U') is GOLD.
            for (int i = 0; i < message.length(); i++) {
                ChatFormatting color = RAINBOW[i % RAINBOW.length];
                rainbow.m_7220_(Component.m_237113_(String.valueOf(message.charAt(i)))
                        .m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true)));
            }
            // The same component instance is sent to every listed player.
            for (ServerPlayer sp : player.m_20194_().m_6846_().m_11314_()) {
                sp.m_213846_(rainbow);
            }
        }
    }

    /**
     * Resets the same way as losing the item, so the broadcast repeats once the player qualifies
     * again.
     */
    public static void onPlayerDeath(UUID playerId) {
        triggeredPlayers.remove(playerId);
    }
}
