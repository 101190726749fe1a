package net.mcreator.fenvilia;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WitherSpawnNether {

    /**
     * One shared generator serves the spawn roll. The level's own random is used only for the yaw.
     */
    private static final Random RANDOM = new Random();

    // Chance is intentionally very rare.
    // 1/25000 ≈ 0.004% per valid spawn attempt — relies on natural spawn attempts
    // across the dimension to actually trigger.
    private static final int SPAWN_CHANCE = 25000;

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        // Only natural spawns — not spawners, spawn eggs, or commands
        if (event.getSpawnType() != MobSpawnType.NATURAL) return;

        // Nether only
        if (serverLevel.m_46472_() != Level.f_46429_) return;

        // Rare roll
        if (RANDOM.nextInt(SPAWN_CHANCE) != 0) return;

        // Reaching here means the roll passed: nextInt gives 0 to 24999, and only 0 passes. The
        // wither appears at the position of the mob being spawned, and that spawn still goes
        // ahead.
        BlockPos pos = event.getEntity().m_20183_();

        WitherBoss wither = EntityType.f_20496_.m_20615_(serverLevel);
        if (wither == null) return;

        wither.m_7678_(
                pos.m_123341_() + 0.5,
                pos.m_123342_(),
                pos.m_123343_() + 0.5,
                serverLevel.f_46441_.m_188501_() * 360f,
                0f
        );

        serverLevel.m_7967_(wither);
    }
}
