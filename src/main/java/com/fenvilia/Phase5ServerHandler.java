/*
 * Drives a per-player sequence on the server tick once the KillstreakerItem in the main hand
 * carries a KillstreakerBonus of 50 or more. A one-time trigger sends Phase5Packet(0) and starts
 * two countdowns: a 300-tick intro with stepped slowness and periodic bursts, and a 12000-tick
 * timer that ends with Phase5Packet(1). Each qualifying tick also reapplies a short effect and,
 * when moving, spawns a trail. State lives in three static per-UUID collections; onLivingHurt
 * reads the intro map, and clearPlayer empties all three when the player stops qualifying or
 * onPlayerDeath is called.
 */
package com.fenvilia;

import com.fenvilia.network.Phase5Packet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.mcreator.fenvilia.FenviliaMod;
import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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

/**
 * PHASE 5 — SERVER-SIDE PLAYER HANDLER
 *
 * - 15s intro with slowness and explosion burst particles
 * - Fall/void damage cancelled during the intro
 * - Constant effect refresh and trail particles on movement
 * - Red screen is cleared on the client after 10 minutes
 */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase5ServerHandler {

    /**
     * Split by the slowness rule below into three 100-tick bands.
     */
    private static final int INTRO_TICKS = 300; // 15 seconds
    /**
     * Counted from the trigger tick, in parallel with the intro: 12000 / 20 = 600 seconds.
     */
    private static final int RED_PERSIST_TICKS = 12000; // 10 minutes
    /**
     * Tested against the remaining intro ticks, so bursts fire at 300, 280, ..., 20, which is 15
     * bursts.
     */
    private static final int EXPLOSION_INTERVAL = 20; // burst every 1 second during intro

    // Track which players have triggered phase 5
    private static final Set<UUID> triggeredPlayers = new HashSet<>();
    // Phase 5 intro left
    private static final Map<UUID, Integer> introTicksLeft = new HashMap<>();
    // Red screen timer left (ticks)
    private static final Map<UUID, Integer> redScreenTicksLeft = new HashMap<>();
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires at both START and END, so this filter makes each countdown drop by
        // one per tick.
        if (event.phase != TickEvent.Phase.END)
            return;
        if (event.player.m_9236_().m_5776_())
            return;
        Player player = event.player;
        UUID id = player.m_20148_();
        ItemStack mainhand = player.m_21205_();

        // Putting the item away clears all state, so taking it back at 50 or more kills restarts
        // the intro and resends Phase5Packet(0).
        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            clearPlayer(id, player);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        if (kills < 50) {
            clearPlayer(id, player);
            return;
        }

        // ---- TRIGGER ----
        if (!triggeredPlayers.contains(id)) {
            // The set entry blocks re-triggering until clearPlayer removes it; both countdowns
            // start on this same tick.
            triggeredPlayers.add(id);
            introTicksLeft.put(id, INTRO_TICKS);
            redScreenTicksLeft.put(id, RED_PERSIST_TICKS);
            FenviliaMod.PACKET_HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                    new Phase5Packet(0));
        }

        // ---- INTRO PHASE ----
        if (introTicksLeft.containsKey(id)) {
            int ticks = introTicksLeft.get(id);
            if (ticks > 0) {
                // Slowness V for the first third, then III, then none
                int slownessLevel = ticks > 200 ? 4 : (ticks > 100 ? 2 : 0);
                if (slownessLevel > 0) {
                    player.m_7292_(
                            new MobEffectInstance(MobEffects.f_19597_, 10, slownessLevel, false, false));
                }
                // Explosion burst particles periodically during intro
                if (ticks % EXPLOSION_INTERVAL == 0 && player.m_9236_() instanceof ServerLevel sl) {
                    spawnExplosionBurst(sl, player);
                }
                // The entry reaches 0 and lingers one tick before removal, so damage protection
                // spans 301 ticks from the trigger.
                introTicksLeft.put(id, ticks - 1);
            } else {
                introTicksLeft.remove(id);
            }
        }

        // ---- CONSTANT EFFECT ----
        player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, false));
        // Trail particles while moving
        if (player.m_20184_().m_165925_() > 0.001 && player.m_9236_() instanceof ServerLevel sl) {
            spawnFireTrail(sl, player);
        }

        // ---- RED SCREEN TIMER COUNTDOWN ----
        if (redScreenTicksLeft.containsKey(id)) {
            // Decrementing first means the packet goes out on the 12000th tick counting the
            // trigger tick, since the value stored after tick n is 12000 - n.
            int ticksLeft = redScreenTicksLeft.get(id) - 1;
            if (ticksLeft <= 0) {
                // triggeredPlayers keeps the id, so the timer does not restart, and a later
                // clearPlayer sends no second Phase5Packet(1).
                redScreenTicksLeft.remove(id);
                // Tell client to clear red screen after 10min
                FenviliaMod.PACKET_HANDLER.send(
                        PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                        new Phase5Packet(1));
            } else {
                redScreenTicksLeft.put(id, ticksLeft);
            }
        }
    }

    /**
     * Spawns 90 single particles around a point one block above m_20186_: a 40-particle ring of
     * radius 0.5 to 3.0, then boxes of plus or minus 1.5 and plus or minus 2 horizontally.
     */
    private static void spawnExplosionBurst(ServerLevel level, Player player) {
        double x = player.m_20185_(), y = player.m_20186_() + 1, z = player.m_20189_();
        Random rand = RANDOM;

        // Ring burst outward
        for (int i = 0; i < 40; i++) {
            double angle = rand.nextDouble() * 2 * Math.PI;
            double r = 0.5 + rand.nextDouble() * 2.5;
            double ox = Math.cos(angle) * r;
            double oz = Math.sin(angle) * r;
            double oy = (rand.nextDouble() - 0.3) * 2;
            level.m_8767_(ParticleTypes.f_123799_, x + ox, y + oy, z + oz,
                    1, 0, 0, 0, 0.05);
        }
        for (int i = 0; i < 30; i++) {
            double ox = (rand.nextDouble() - 0.5) * 3;
            double oy = rand.nextDouble() * 2.5;
            double oz = (rand.nextDouble() - 0.5) * 3;
            level.m_8767_(ParticleTypes.f_123765_, x + ox, y + oy, z + oz,
                    1, 0, 0.05, 0, 0.08);
        }
        for (int i = 0; i < 20; i++) {
            double ox = (rand.nextDouble() - 0.5) * 4;
            double oy = rand.nextDouble() * 3;
            double oz = (rand.nextDouble() - 0.5) * 4;
            level.m_8767_(ParticleTypes.f_123771_, x + ox, y + oy, z + oz,
                    1, 0, 0, 0, 0.1);
        }
    }

    private static void spawnFireTrail(ServerLevel level, Player player) {
        // Leave particles behind where the player walks
        double dx = player.m_20184_().f_82479_, dz = player.m_20184_().f_82481_;
        // Example: dx 0.3 and dz 0.4 give len 0.5 and a unit vector of (0.6, 0.8), so particles
        // start at offset (-0.3, -0.4); with len 0 the point stays on the player.
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len > 0) {
            dx /= len;
            dz /= len;
        }
        Random rand = RANDOM;
        double x = player.m_20185_() - dx * 0.5, z = player.m_20189_() - dz * 0.5;
        double y = player.m_20186_();
        for (int i = 0; i < 6; i++) {
            double ox = (rand.nextDouble() - 0.5) * 0.3, oz = (rand.nextDouble() - 0.5) * 0.3;
            level.m_8767_(ParticleTypes.f_123744_, x + ox, y + 0.1 + rand.nextDouble() * 0.3, z + oz,
                    1, 0, 0.04, 0, 0.02);
        }
        if (rand.nextFloat() < 0.3f) {
            level.m_8767_(ParticleTypes.f_123756_, x, y + 0.1, z, 1, 0.1, 0, 0.1, 0);
        }
    }

    // Cancel fall + void damage during the intro
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player))
            return;
        // Protection lasts only while an intro entry exists, including its final 0 tick, and ends
        // at once if clearPlayer runs.
        if (!introTicksLeft.containsKey(player.m_20148_()))
            return;
        String sourceName = event.getSource().m_19385_();
        // Cancel fall and outOfWorld
        if (sourceName.equals("outOfWorld") || sourceName.equals("fall")) {
            event.setCanceled(true);
        }
    }

    public static void onPlayerDeath(UUID playerId, Player player) {
        clearPlayer(playerId, player);
    }

    private static void clearPlayer(UUID id, Player player) {
        boolean wasActive = triggeredPlayers.remove(id);
        introTicksLeft.remove(id);
        // Sends Phase5Packet(1) only if the timer was still running, the trigger had happened and
        // the player is a ServerPlayer, so it never duplicates the countdown's own packet.
        if (redScreenTicksLeft.remove(id) != null && wasActive
                && player instanceof ServerPlayer sp) {
            FenviliaMod.PACKET_HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> sp),
                    new Phase5Packet(1));
        }
    }
}
