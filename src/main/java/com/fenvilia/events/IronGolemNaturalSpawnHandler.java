package com.fenvilia.events;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IronGolemNaturalSpawnHandler {

    private static final Random RANDOM = new Random();

    // checks every 10 seconds
    private static final int CHECK_INTERVAL_TICKS = 20 * 10;

    // 1 in 150 chance per player on each check
    private static final int SPAWN_CHANCE_DENOMINATOR = 150;

    // spawn 16 to 39 blocks away on each horizontal axis
    private static final int MIN_HORIZONTAL_OFFSET = 16;
    private static final int MAX_HORIZONTAL_OFFSET = 40;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on a server level, so each tick is checked once.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;

        // overworld only
        if (!level.m_46472_().equals(Level.f_46428_)) return;

        // only on the interval
        if (level.m_46467_() % CHECK_INTERVAL_TICKS != 0) return;

        // daytime only
        if (!level.m_46461_()) return;

        List<ServerPlayer> players = level.m_6907_();
        if (players.isEmpty()) return;

        for (ServerPlayer player : players) {
            // Each player rolls on their own, so more players mean more attempts; 150 checks of 10
            // s each is about 25 minutes per expected attempt per player.
            if (RANDOM.nextInt(SPAWN_CHANCE_DENOMINATOR) != 0) continue;

            attemptSpawnNear(level, player);
        }
    }

    private static void attemptSpawnNear(ServerLevel level, ServerPlayer player) {
        // Each axis offset is 16 + nextInt(24), which is 16..39, with a random sign, so the spot
        // is never within 16 blocks of the player on either axis.
        BlockPos base = player.m_20183_();

        // pick a random horizontal offset 16 to 39 blocks out on each axis
        int offsetX = (MIN_HORIZONTAL_OFFSET + RANDOM.nextInt(MAX_HORIZONTAL_OFFSET - MIN_HORIZONTAL_OFFSET))
                * (RANDOM.nextBoolean() ? 1 : -1);
        int offsetZ = (MIN_HORIZONTAL_OFFSET + RANDOM.nextInt(MAX_HORIZONTAL_OFFSET - MIN_HORIZONTAL_OFFSET))
                * (RANDOM.nextBoolean() ? 1 : -1);

        int spawnX = base.m_123341_() + offsetX;
        int spawnZ = base.m_123343_() + offsetZ;

        // Shifting right by 4 turns block coordinates into chunk coordinates; this floors negative
        // values too, e.g. -1 >> 4 = -1.
        ChunkPos chunkPos = new ChunkPos(spawnX >> 4, spawnZ >> 4);
        if (!level.m_7232_(chunkPos.f_45578_, chunkPos.f_45579_)) return;

        // Y comes from the MOTION_BLOCKING heightmap at that column, so the golem is placed on the
        // topmost surface.
        int spawnY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, spawnX, spawnZ);
        BlockPos spawnPos = new BlockPos(spawnX, spawnY, spawnZ);

        // quick space checks (3 tall, open-air spot)
        if (!isValidGolemSpot(level, spawnPos)) return;

        IronGolem golem = EntityType.f_20460_.m_20615_(level);
        // If creation returns null, nothing spawns.
        if (golem == null) return;

        // Adding 0.5 centers the golem in the block.
        golem.m_6034_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D);

        // NOT player created
        golem.m_28887_(false);

        // run the standard spawn logic so it behaves like a legit mob spawn
        if (golem.m_5545_(level, MobSpawnType.NATURAL) && golem.m_6914_(level)) {
            level.m_7967_(golem);
        }
    }

    private static boolean isValidGolemSpot(ServerLevel level, BlockPos pos) {
        // must be air where the golem goes
        if (!level.m_8055_(pos).m_60795_()) return false;
        if (!level.m_8055_(pos.m_7494_()).m_60795_()) return false;
        if (!level.m_8055_(pos.m_6630_(2)).m_60795_()) return false;

        // ground should be solid
        BlockState ground = level.m_8055_(pos.m_7495_());
        if (!ground.m_280296_()) return false;

        // must be able to see the sky (keeps it “open area” vibe)
        return level.m_45527_(pos);
    }
}
