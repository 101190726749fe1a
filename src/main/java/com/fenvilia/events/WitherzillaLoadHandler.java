/*
 * Keeps the 3 by 3 block of chunks around each WitherzillaEntity force-loaded while it is in a
 * server level. Entities enter ACTIVE when they join a level and leave it when they leave.
 * FORCED_CHUNKS records, per entity UUID, the chunks this handler forced, so moving the area or
 * releasing it only touches those chunks. At the end of each server tick, each living tracked
 * entity's area is refreshed on every twentieth tick of its own count. A player logging in makes
 * one extra chunk-source call at the first tracked entity found in the player's level.
 */
package com.fenvilia.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WitherzillaLoadHandler {

    /**
     * Weakly keyed, so an entity that is garbage collected drops out of the set without needing a
     * leave event.
     */
    private static final Set<WitherzillaEntity> ACTIVE =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Chunks this handler has forced for each entity, keyed by the entity's UUID.
     */
    private static final Map<UUID, Set<ChunkPos>> FORCED_CHUNKS = new HashMap<>();

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof WitherzillaEntity witherzilla)) return;
        // Only server levels are tracked; client-side copies of the entity are ignored.
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        ACTIVE.add(witherzilla);

        forceLoadChunksAround(serverLevel, witherzilla);
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        if (!(event.getEntity() instanceof WitherzillaEntity witherzilla)) return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        ACTIVE.remove(witherzilla);

        // Unforces every chunk recorded for that UUID and removes the entry.
        releaseAllChunks(serverLevel, witherzilla.m_20148_());
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (ACTIVE.isEmpty()) return;

        // Walks a copy of ACTIVE, so the weak set is not iterated directly while entries may
        // change.
        for (WitherzillaEntity witherzilla : new ArrayList<>(ACTIVE)) {
            if (!witherzilla.m_6084_()) continue;
            if (!(witherzilla.m_9236_() instanceof ServerLevel serverLevel)) continue;

            // Uses the entity's own tick count, so between refreshes the forced area can trail its
            // movement by up to 19 ticks.
            if (witherzilla.f_19797_ % 20 == 0) {
                forceLoadChunksAround(serverLevel, witherzilla);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        ServerLevel serverLevel = serverPlayer.m_284548_();

        // Stops at the first tracked entity in the player's level; with several, the set's
        // iteration order decides which one is used.
        for (WitherzillaEntity witherzilla : ACTIVE) {
            if (witherzilla.m_9236_() == serverLevel) {
                ChunkPos cp = new ChunkPos(witherzilla.m_20183_());
                serverLevel.m_7726_().m_62227_(cp.f_45578_, cp.f_45579_, false);
                break;
            }
        }
    }

    private static void forceLoadChunksAround(ServerLevel level, WitherzillaEntity entity) {
        // The centre is the chunk containing the entity's block position, and the nine chunks span
        // offsets -1 to 1 on both axes.
        ChunkPos center = new ChunkPos(entity.m_20183_());
        Set<ChunkPos> newChunks = new HashSet<>();

        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                newChunks.add(new ChunkPos(center.f_45578_ + dx, center.f_45579_ + dz));
            }
        }

        Set<ChunkPos> oldChunks = FORCED_CHUNKS.computeIfAbsent(entity.m_20148_(), k -> new HashSet<>());

        for (ChunkPos cp : newChunks) {
            // Set.add is true only for chunks not yet recorded, so each chunk is forced once, not
            // again on every refresh.
            if (oldChunks.add(cp)) {
                level.m_8602_(cp.f_45578_, cp.f_45579_, true);
            }
        }

        // Unforces and forgets recorded chunks outside the new area: a move one chunk east
        // releases the three chunks of the old west column.
        oldChunks.removeIf(cp -> {
            if (!newChunks.contains(cp)) {
                level.m_8602_(cp.f_45578_, cp.f_45579_, false);
                return true;
            }
            return false;
        });
    }

    private static void releaseAllChunks(ServerLevel level, UUID entityId) {
        Set<ChunkPos> chunks = FORCED_CHUNKS.remove(entityId);
        // No entry means nothing was forced for this entity.
        if (chunks == null) return;

        for (ChunkPos cp : chunks) {
            level.m_8602_(cp.f_45578_, cp.f_45579_, false);
        }
    }
}
