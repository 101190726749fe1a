/*
 * Spawns one group of mage mobs for each structure of five kinds that a loading chunk lies in,
 * only in dimension f_46428_. onChunkLoad finds the structure start with findVillageStart and
 * records the start's chunk in ProcessedVillages, saved data kept with the level. Because of that
 * record, a structure gets one group however many of its chunks load. The spawn runs one tick
 * later: rollMageCount picks 3 to 5, selectMages draws weighted types, findSpawnPosition places
 * each one near the loading chunk's centre column, and spawnMage creates it. MageType pairs each
 * draw weight with an entity type through getMageEntityType.
 */
package net.mcreator.fenvilia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Only init is on the mod bus; the chunk, server and client handlers are in the nested class on
 * the default bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VillageMageSpawner {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new VillageMageSpawner();
    }

    @Mod.EventBusSubscriber
    private static class VillageMageSpawnerForgeBusEvents {

        /** The villages (by their start's chunk) that have had their mages, kept with the world. */
        public static class ProcessedVillages extends SavedData {
            /**
             * Holds the start's m_163625_().m_45588_() keys; Set.add returns false for a key
             * already present, which is the once-only gate in onChunkLoad.
             */
            private final Set<Long> villages = new HashSet<>();

            static ProcessedVillages get(ServerLevel level) {
                // Reads the entry named fenvilia_village_mages through load, or builds an empty
                // instance with the no-arg constructor.
                return level.m_8895_().m_164861_(ProcessedVillages::load, ProcessedVillages::new, "fenvilia_village_mages");
            }

            public static ProcessedVillages load(CompoundTag tag) {
                ProcessedVillages data = new ProcessedVillages();
                // Type 10 is the NBT compound tag type; each element is read as a compound and its
                // Chunk long added, matching the layout m_7176_ writes.
                ListTag list = tag.m_128437_("Villages", 10);
                for (int i = 0; i < list.size(); i++)
                    data.villages.add(list.m_128728_(i).m_128454_("Chunk"));
                return data;
            }

            @Override
            public CompoundTag m_7176_(CompoundTag tag) {
                // One compound per key, with field Chunk, under Villages: the shape load reads
                // back. Renaming either key on one side only drops the stored set on the next
                // load.
                ListTag list = new ListTag();
                for (long chunk : villages) {
                    CompoundTag village = new CompoundTag();
                    village.m_128356_("Chunk", chunk);
                    list.add(village);
                }
                tag.m_128365_("Villages", list);
                return tag;
            }
        }

        /**
         * Weights sum to 145, so a first draw picks WITHER_ARCHER with odds 22/145, about 15%, and
         * ARCHMAGE with 1/145.
         */
        private enum MageType {
            WITHER_ARCHER(22, "wither_archer"),
            SLAYER(22, "slayer"),
            DISRUPTOR(22, "disruptor"),
            BARRAGE(18, "barrage"),
            HEALER(14, "healer"),
            ICE(10, "ice"),
            FIRE(9, "fire"),
            EARTH(9, "earth"),
            LIGHTNING(6, "lightning"),
            VOID(5, "void"),
            AETHER(4, "aether"),
            SNIPER(3, "sniper"),
            ARCHMAGE(1, "archmage");

            final int weight;
            final String id;

            MageType(int weight, String id) {
                this.weight = weight;
                this.id = id;
            }
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onChunkLoad(ChunkEvent.Load event) {
            if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
            if (serverLevel.m_46472_() != Level.f_46428_) return;
            if (!(event.getChunk() instanceof LevelChunk chunk)) return;

            ChunkPos chunkPos = chunk.m_7697_();

            // Check if this chunk lies in a village that has not had its mages yet: one group per village
            StructureStart village = findVillageStart(serverLevel, chunkPos);
            ProcessedVillages processed = ProcessedVillages.get(serverLevel);
            // The m_73603_ test runs first, so chunks outside any matching structure never add to
            // the set. The key is the start's chunk, so every chunk of one structure gives the
            // same key and only the first to load spawns a group.
            if (village.m_73603_() && processed.villages.add(village.m_163625_().m_45588_())) {
                // Reached only when the set actually changed.
                processed.m_77762_();

                // Next tick: the spawn search reads the chunks around, which must not load from inside this chunk's load
                FenviliaMod.queueServerWork(1, () -> {
                    // The centre is the middle column of the chunk that triggered the spawn, not
                    // of the structure, so the group gathers around whichever of its chunks loaded
                    // first.
                    spawnVillageMages(serverLevel, findVillageCenter(serverLevel, chunkPos));
                });
            }
        }

        private static StructureStart findVillageStart(ServerLevel level, ChunkPos chunkPos) {
            // One probe per chunk, offset 8 on x and z from the chunk's m_45604_ and m_45605_
            // values at y 64. It checks five structure keys in order, returns the first start
            // passing m_73603_, otherwise f_73561_.
            BlockPos testPos = new BlockPos(chunkPos.m_45604_() + 8, 64, chunkPos.m_45605_() + 8);

            for (ResourceKey<Structure> type : List.of(BuiltinStructures.f_209864_, BuiltinStructures.f_209865_,
                    BuiltinStructures.f_209866_, BuiltinStructures.f_209867_, BuiltinStructures.f_209868_)) {
                StructureStart start = level.m_215010_().m_220488_(testPos, type);
                if (start.m_73603_()) return start;
            }
            return StructureStart.f_73561_;
        }

        private static BlockPos findVillageCenter(ServerLevel level, ChunkPos chunkPos) {
            int x = chunkPos.m_45604_() + 8;
            int z = chunkPos.m_45605_() + 8;
            // The WORLD_SURFACE heightmap puts this point on the highest block of the column; it
            // is also the fallback spawn point.
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            return new BlockPos(x, y, z);
        }

        private static void spawnVillageMages(ServerLevel level, BlockPos villageCenter) {
            RandomSource random = level.m_213780_();

            // Determine number of mages to spawn (weighted probability)
            int mageCount = rollMageCount(random);

            // Select which mages to spawn
            List<MageType> selectedMages = selectMages(random, mageCount);

            // Spawn each selected mage at different positions
            for (int i = 0; i < selectedMages.size(); i++) {
                MageType mageType = selectedMages.get(i);
                // The index i picks the angular sector, so members of one group spread around the
                // centre.
                BlockPos spawnPos = findSpawnPosition(level, villageCenter, random, i);

                if (spawnPos != null) {
                    spawnMage(level, spawnPos, mageType, random);
                }
            }
        }

        /**
         * A roll of 39 gives 3, 40 gives 4 and 80 gives 5.
         */
        private static int rollMageCount(RandomSource random) {
            int roll = random.m_188503_(100);
            if (roll < 40) return 3;      // 40% chance
            if (roll < 80) return 4;      // 40% chance
            return 5;                      // 20% chance
        }

        /**
         * Each draw recomputes the total from the types still eligible. The three unlimited types
         * always count, the rest only until picked twice, and ARCHMAGE at most once because it
         * leaves the pool. The second loop must use the same eligibility test as the first, or the
         * roll could pass the cumulative sum and leave selectedType null.
         */
        private static List<MageType> selectMages(RandomSource random, int count) {
            List<MageType> selected = new ArrayList<>();
            List<MageType> availablePool = new ArrayList<>(Arrays.asList(MageType.values()));
            Map<MageType, Integer> spawnCounts = new HashMap<>();

            for (int i = 0; i < count; i++) {
                // Calculate total weight for available mages
                int totalWeight = 0;
                for (MageType type : availablePool) {
                    int currentCount = spawnCounts.getOrDefault(type, 0);
                    boolean isUnlimited = (type == MageType.WITHER_ARCHER || type == MageType.SLAYER || type == MageType.DISRUPTOR);

                    if (isUnlimited || currentCount < 2) {
                        totalWeight += type.weight;
                    }
                }

                if (totalWeight == 0) break; // No more mages available

                // Roll for which mage to spawn
                int roll = random.m_188503_(totalWeight);
                int cumulative = 0;
                MageType selectedType = null;

                for (MageType type : availablePool) {
                    int currentCount = spawnCounts.getOrDefault(type, 0);
                    boolean isUnlimited = (type == MageType.WITHER_ARCHER || type == MageType.SLAYER || type == MageType.DISRUPTOR);

                    if (isUnlimited || currentCount < 2) {
                        cumulative += type.weight;
                        if (roll < cumulative) {
                            selectedType = type;
                            break;
                        }
                    }
                }

                if (selectedType != null) {
                    selected.add(selectedType);
                    // Counts are kept for every pick but only limit types outside the unlimited
                    // three.
                    spawnCounts.put(selectedType, spawnCounts.getOrDefault(selectedType, 0) + 1);

                    // Remove ArchMage from pool after first spawn
                    if (selectedType == MageType.ARCHMAGE) {
                        availablePool.remove(MageType.ARCHMAGE);
                    }
                }
            }

            return selected;
        }

        private static BlockPos findSpawnPosition(ServerLevel level, BlockPos villageCenter, RandomSource random, int mageIndex) {
            // Try to find a position within the village area (distance 10-31 from center)
            for (int attempt = 0; attempt < 20; attempt++) {
                // Spread mages in a circle around village center
                double angle = 2 * Math.PI * mageIndex / 5.0 + random.m_188500_() * Math.PI / 3.0;
                int distance = 10 + random.m_188503_(22);  // 10-31 blocks from center

                int xOffset = (int) (Math.cos(angle) * distance);
                // The casts truncate toward zero: index 1 with no random extra and distance 20
                // gives offsets 6.18 and 19.02, so (6, 19).
                int zOffset = (int) (Math.sin(angle) * distance);

                // Only x and z of testPos matter; the heightmap supplies y for the column.
                BlockPos testPos = villageCenter.m_7918_(xOffset, 0, zOffset);

                // Find ground level
                int groundY = level.m_6924_(Heightmap.Types.WORLD_SURFACE, testPos.m_123341_(), testPos.m_123343_());
                BlockPos groundPos = new BlockPos(testPos.m_123341_(), groundY, testPos.m_123343_());

                // Check if position is valid (solid ground, air above)
                if (level.m_8055_(groundPos.m_7495_()).m_60804_(level, groundPos.m_7495_())
                        && level.m_8055_(groundPos).m_60795_()
                        && level.m_8055_(groundPos.m_7494_()).m_60795_()) {
                    return groundPos;
                }
            }

            // Fallback: spawn at village center
            return villageCenter;
        }

        private static void spawnMage(ServerLevel level, BlockPos pos, MageType type, RandomSource random) {
            EntityType<?> entityType = getMageEntityType(type);
            if (entityType == null) return;

            Mob mob = (Mob) entityType.m_20615_(level);
            if (mob != null) {
                // The +0.5 centres the mob on the block; yaw is m_188501_ scaled by 360 and pitch
                // is 0.
                mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0.0F);

                // Prevent despawning
                mob.m_21530_();

                // Restrict movement range
                mob.m_21446_(pos, 32);

                // Finalize spawn
                mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.STRUCTURE, null, null);

                level.m_7967_(mob);
            }
        }

        private static net.minecraft.world.entity.EntityType<?> getMageEntityType(MageType type) {
            // The switch expression has no default and covers every constant, so a new MageType
            // constant without a case here stops compilation.
            return switch (type) {
                case WITHER_ARCHER -> net.mcreator.fenvilia.init.FenviliaModEntities.WITHER_ARCHER_MAGE.get();
                case SLAYER -> net.mcreator.fenvilia.init.FenviliaModEntities.SLAYER_MAGE.get();
                case DISRUPTOR -> net.mcreator.fenvilia.init.FenviliaModEntities.DISRUPTOR_MAGE.get();
                case BARRAGE -> net.mcreator.fenvilia.init.FenviliaModEntities.BARRAGE_MAGE.get();
                case HEALER -> net.mcreator.fenvilia.init.FenviliaModEntities.HEALER_MAGE.get();
                case ICE -> net.mcreator.fenvilia.init.FenviliaModEntities.ICE_MAGE.get();
                case FIRE -> net.mcreator.fenvilia.init.FenviliaModEntities.FIRE_MAGE.get();
                case EARTH -> net.mcreator.fenvilia.init.FenviliaModEntities.EARTH_MAGE.get();
                case LIGHTNING -> net.mcreator.fenvilia.init.FenviliaModEntities.LIGHTNING_MAGE.get();
                case VOID -> net.mcreator.fenvilia.init.FenviliaModEntities.VOID_MAGE.get();
                case AETHER -> net.mcreator.fenvilia.init.FenviliaModEntities.AETHER_MAGE.get();
                case SNIPER -> net.mcreator.fenvilia.init.FenviliaModEntities.SNIPER_MAGE.get();
                case ARCHMAGE -> net.mcreator.fenvilia.init.FenviliaModEntities.ARCHMAGE.get();
            };
        }
    }
}
