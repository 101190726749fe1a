package com.fenvilia;

import com.fenvilia.network.Phase4Packet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase4ServerHandler {

    // Players for whom phase 4 has been triggered
    private static final Set<UUID> triggeredPlayers = new HashSet<>();

    // Ticks remaining of the phase 4 intro, during which fall and void damage are cancelled
    private static final Map<UUID, Integer> introTicksLeft = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return; // server only

        Player player = event.player;
        UUID id = player.m_20148_();
        ItemStack mainhand = player.m_21205_();

        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            // Switching items clears the trigger, so holding a Killstreaker with 25+ kills again
            // replays the intro and the immunity.
            triggeredPlayers.remove(id);
            introTicksLeft.remove(id);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        // Trigger Phase 4 once if kills >= 25 and not already triggered
        if (kills >= 25 && !triggeredPlayers.contains(id)) {
            triggeredPlayers.add(id);
            introTicksLeft.put(id, 10 * 20); // 10 seconds of immunity
            // The cast relies on the server-side check above.
            FenviliaMod.PACKET_HANDLER.send(
                PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                new Phase4Packet()
            );
        }

        // Apply the intro effect (amplifier 3) while the intro window is active
        if (introTicksLeft.containsKey(id)) {
            // The effect lasts 10 ticks and is renewed every tick, so it ends up to 10 ticks after
            // the window. The entry stays one tick after the count reaches 0, so damage is
            // cancelled for 201 player ticks.
            int ticks = introTicksLeft.get(id);
            if (ticks > 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
                introTicksLeft.put(id, ticks - 1);
            } else {
                introTicksLeft.remove(id);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Only the two source names below are cancelled; all other damage passes through.
        if (!introTicksLeft.containsKey(player.m_20148_())) return; // not in intro window

        String sourceName = event.getSource().m_19385_();
        // Cancel fall and void damage while the intro is playing
        if (sourceName.equals("outOfWorld") || sourceName.equals("fall")) {
            event.setCanceled(true);
        }
    }

    /**
     * Clears the phase 4 state of a player, e.g. on death.
     */
    public static void onPlayerDeath(UUID playerId) {
        // Clearing lets the intro trigger again the next time the held count is 25 or more.
        triggeredPlayers.remove(playerId);
        introTicksLeft.remove(playerId);
    }
}
