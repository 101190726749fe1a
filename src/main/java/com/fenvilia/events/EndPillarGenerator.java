/*
 * Places copies of the "minecraft:end_pillar" structure template once per world when one server
 * dimension loads. A saved-data flag, checked before and set after generation, keeps later loads
 * from repeating the work. A RandomSource derived from the world seed drives both passes: a tight
 * cluster of eight pillars around the origin, then five to ten scattered across a 300-block
 * square. Each pass looks the template up itself and places nothing if the lookup comes back
 * empty.
 */
package com.fenvilia.events;

import com.fenvilia.worldgen.EndPillarSavedData;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class EndPillarGenerator {

    @SubscribeEvent
    public static void onEndLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (serverLevel.m_46472_() != Level.f_46430_) return;

        // --- THE SAVED DATA CHECK ---
        // Saved data records whether the pillars were already generated in this world
        EndPillarSavedData data = serverLevel.m_8895_().m_164861_(
                EndPillarSavedData::load,
                EndPillarSavedData::new,
                "fenvilia_end_pillars_v1"
        );

        // Already generated in this world, stop.
        if (data.isGenerated()) return;

        // RandomSource seeded from the world seed
        long levelSeed = serverLevel.m_7328_();
        // Deriving the seed from the world seed makes the same world seed yield the same pillar
        // positions.
        RandomSource rand = RandomSource.m_216335_(levelSeed ^ 0xDEADBEEFCAFEL);

        // Both passes draw from the same rand, so swapping their order moves every pillar;
        // markGenerated runs only after both calls return.
        generateCenterCluster(serverLevel, rand);
        generateRandomPillars(serverLevel, rand, 5, 10);

        // Mark as generated so this runs only once per world
        data.markGenerated();
    }

    private static void generateCenterCluster(ServerLevel level, RandomSource rand) {
        StructureTemplateManager manager = level.m_215082_();
        // An empty lookup places nothing here, yet the caller still marks the world as generated.
        Optional<StructureTemplate> optionalTemplate = manager.m_230407_(new ResourceLocation("minecraft:end_pillar"));

        if (optionalTemplate.isEmpty()) return;
        StructureTemplate template = optionalTemplate.get();

        BlockPos center = new BlockPos(0, 50, 0);

        // Eight copies with x and z in −5..5 and y in 47..53, so they can overlap.
        for (int i = 0; i < 8; i++) {
            int x = center.m_123341_() + rand.m_188503_(11) - 5;
            int z = center.m_123343_() + rand.m_188503_(11) - 5;
            int y = center.m_123342_() + rand.m_188503_(7) - 3;

            BlockPos pos = new BlockPos(x, y, z);
            template.m_230328_(level, pos, pos, new StructurePlaceSettings(), rand, 2);
        }
    }

    private static void generateRandomPillars(ServerLevel level, RandomSource rand, int min, int max) {
        StructureTemplateManager manager = level.m_215082_();
        Optional<StructureTemplate> optionalTemplate = manager.m_230407_(new ResourceLocation("minecraft:end_pillar"));

        if (optionalTemplate.isEmpty()) return;
        StructureTemplate template = optionalTemplate.get();

        // Inclusive range: 5 + nextInt(6) gives 5 to 10 pillars.
        int count = min + rand.m_188503_(max - min + 1);

        for (int i = 0; i < count; i++) {
            // x and z fall in −150..149 and y in 40..59.
            int x = rand.m_188503_(300) - 150;
            int z = rand.m_188503_(300) - 150;
            int y = 40 + rand.m_188503_(20);

            BlockPos pos = new BlockPos(x, y, z);
            template.m_230328_(level, pos, pos, new StructurePlaceSettings(), rand, 2);
        }
    }
}
