/*
 * Runs a one-time sequence once the main-hand KillstreakerItem holds a KillstreakerBonus of 250 or
 * more. First comes a 360-tick buildup that reapplies an effect and spawns drip particles every 5
 * ticks. A single finale follows, which sends Phase8Packet(0) to all clients, plays a sound and
 * spawns a particle burst. Progress is kept in three static per-UUID collections; clearPlayer
 * empties them whenever the player stops qualifying or onPlayerDeath is called, and
 * isExplosionFired exposes whether the finale has happened.
 */
package com.fenvilia;

import com.fenvilia.network.Phase8Packet;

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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * PHASE 8 — SERVER-SIDE
 * Sequence after 250 Killstreaker kills:
 * - 18 seconds of Slowness III + drip particles around the player
 * - Then a packet to all clients, a sound and explosion particles around the
 * player
 */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class Phase8ServerHandler {

    /**
     * Counted down by one per END tick; the finale runs on the tick the value is found at 0, which
     * is the 361st tick counting the trigger tick.
     */
    private static final int BUILDUP_TICKS = 360; // 18 seconds * 20 ticks/sec
    /**
     * Tested against the remaining ticks, so drips fall at 360, 355, ..., 5, which is 72 bursts.
     */
    private static final int DRIP_INTERVAL = 5; // particle spawn every 5 ticks

    private static final Set<UUID> triggeredPlayers = new HashSet<>();
    /**
     * Stays set after the finale until clearPlayer runs, so isExplosionFired reports true for as
     * long as the player keeps qualifying.
     */
    private static final Set<UUID> explosionFired = new HashSet<>();
    private static final Map<UUID, Integer> buildupLeft = new HashMap<>();
    private static final Random RANDOM = new Random();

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
            clearPlayer(id);
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        if (kills < 250) {
            clearPlayer(id);
            return;
        }

        // After the finale buildupLeft is empty but triggeredPlayers still holds the id, so the
        // handler does nothing further until a reset.
        if (!triggeredPlayers.contains(id)) {
            triggeredPlayers.add(id);
            buildupLeft.put(id, BUILDUP_TICKS);
        }

        // Buildup phase
        if (buildupLeft.containsKey(id)) {
            int ticks = buildupLeft.get(id);
            if (ticks > 0) {
                // Slowness III during buildup
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
                // Spawn drip particles around the player
                if (ticks % DRIP_INTERVAL == 0 && player.m_9236_() instanceof ServerLevel sl) {
                    spawnDripParticles(sl, player);
                }
                buildupLeft.put(id, ticks - 1);
            } else if (!explosionFired.contains(id)) {
                // Fire explosion
                explosionFired.add(id);
                // Removing the entry stops the buildup branch from running again, on top of the
                // explosionFired check.
                buildupLeft.remove(id);

                // Notify all clients
                FenviliaMod.PACKET_HANDLER.send(
                        PacketDistributor.ALL.noArg(),
                        new Phase8Packet(0));
                // Sound at the player's position
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11913_, SoundSource.PLAYERS, 3f, 0.6f);
                if (player.m_9236_() instanceof ServerLevel sl) {
                    spawnExplosionBurst(sl, player);
                }
            }
        }
    }

    /**
     * Spawns eight particles within plus or minus 0.25 horizontally and 0.5 to 2.0 above m_20186_.
     */
    private static void spawnDripParticles(ServerLevel level, Player player) {
        double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
        Random rand = RANDOM;
        // Drip particles around the player's body
        for (int i = 0; i < 8; i++) {
            double ox = (rand.nextDouble() - 0.5) * 0.5, oz = (rand.nextDouble() - 0.5) * 0.5;
            double oy = 0.5 + rand.nextDouble() * 1.5;
            level.m_8767_(ParticleTypes.f_123786_, x + ox, y + oy, z + oz,
                    1, 0, 0, 0, 0);
        }
    }

    /**
     * Spawns 120 particles around a point one block up: an 80-particle ring of radius 0.3 to 3.3
     * with heights from -0.75 to 1.75, then 40 in a 5 by 4 by 5 box.
     */
    private static void spawnExplosionBurst(ServerLevel level, Player player) {
        double x = player.m_20185_(), y = player.m_20186_() + 1, z = player.m_20189_();
        Random rand = RANDOM;
        // Particle ring + wider cloud
        for (int i = 0; i < 80; i++) {
            double angle = rand.nextDouble() * Math.PI * 2;
            double r = 0.3 + rand.nextDouble() * 3.0;
            double oy = (rand.nextDouble() - 0.3) * 2.5;
            level.m_8767_(ParticleTypes.f_123765_, x + Math.cos(angle) * r, y + oy, z + Math.sin(angle) * r,
                    1, 0, 0.03, 0, 0.06);
        }
        for (int i = 0; i < 40; i++) {
            double ox = (rand.nextDouble() - 0.5) * 5;
            double oy = rand.nextDouble() * 4;
            double oz = (rand.nextDouble() - 0.5) * 5;
            level.m_8767_(ParticleTypes.f_123760_, x + ox, y + oy, z + oz,
                    1, 0, 0, 0, 0.1);
        }
    }

    /**
     * Same reset as losing the item or dropping below 250.
     */
    public static void onPlayerDeath(UUID id) {
        clearPlayer(id);
    }

    /**
     * Resetting all three collections lets the full buildup and finale replay when the player
     * qualifies again.
     */
    private static void clearPlayer(UUID id) {
        triggeredPlayers.remove(id);
        explosionFired.remove(id);
        buildupLeft.remove(id);
    }

    public static boolean isExplosionFired(UUID id) {
        return explosionFired.contains(id);
    }
}
