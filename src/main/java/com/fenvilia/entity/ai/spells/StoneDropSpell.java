/*
 * Drops a stone falling block onto a target from ten blocks up, then after a fixed delay damages
 * and slows the living entities around wherever that block is. castSpell shows warning particles
 * at the drop height and spawns the block only if that spot is free. It tags the block with the
 * spell name and the caster's id, then queues handleStoneImpact through FenviliaMod's server work
 * queue. The impact runs on a timer, not when the block lands, so its area follows the block's
 * position after the delay, and it ends by removing the block if it still exists.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import java.util.List;

import net.mcreator.fenvilia.FenviliaMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StoneDropSpell implements IMageSpell {

    /**
     * Ticks between spawning the stone and the area effect; the effect uses the block's position
     * at that moment, whether or not it has landed.
     */
    private static final int STONE_LAND_DELAY_TICKS = 50;

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        Vec3 targetPos = target.m_20182_();

        // Warning particles appear ten blocks above the target, spread from −1.0 to 1.0 on X and
        // Z, and are sent even when the drop is then cancelled for lack of room.
        for (int i = 0; i < 15; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            level.m_8767_(ParticleTypes.f_123796_,
                    targetPos.f_82479_ + offsetX,
                    targetPos.f_82480_ + 10.0,
                    targetPos.f_82481_ + offsetZ,
                    1, 0.1, 0.1, 0.1, 0.0);
        }

        // The drop point is fixed straight above the target at cast time; a target that moves
        // afterwards is not followed.
        double spawnX = targetPos.f_82479_;
        double spawnY = targetPos.f_82480_ + 10.0;
        double spawnZ = targetPos.f_82481_;

        // Only where there is room: the fall factory takes the block there out of the world
        BlockPos stonePos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);
        if (!level.m_46859_(stonePos))
            return;
        FallingBlockEntity stone = FallingBlockEntity.m_201971_(
                level,
                stonePos,
                Blocks.f_50069_.m_49966_()
        );

        // Gives the block a downward start speed of 0.5 instead of letting it fall from rest.
        stone.m_20334_(0.0, -0.5, 0.0);
        // These tags travel with the entity; nothing in this class reads them back.
        stone.getPersistentData().m_128379_("EarthMageSpell", true);
        stone.getPersistentData().m_128405_("CasterID", caster.m_19879_());

        level.m_7967_(stone);
        // Queued after the entity is added; the lambda holds level, stone and caster until it
        // runs.
        scheduleStoneImpact(level, stone, caster);
    }

    private void scheduleStoneImpact(ServerLevel level, FallingBlockEntity stone, PathfinderMob caster) {
        FenviliaMod.queueServerWork(STONE_LAND_DELAY_TICKS,
                () -> handleStoneImpact(level, stone, caster)
        );
    }

    private void handleStoneImpact(ServerLevel level, FallingBlockEntity stone, PathfinderMob caster) {
        // Read when the timer fires, so a block still falling, or already stopped, places the
        // blast wherever it is then.
        BlockPos landPos = stone.m_20183_();

        level.m_5594_(null, landPos, SoundEvents.f_12442_,
                SoundSource.HOSTILE, 1.2F, 0.8F);

        // The land block's unit box grows by 2.5 on every side into a 6 × 6 × 6 box; for a land
        // block at 10,64,10 it spans 7.5 to 13.5 on X and Z and 61.5 to 67.5 on Y.
        AABB effectBox = new AABB(landPos).m_82400_(2.5);
        // The caster is excluded by reference, so it is spared even if it has moved into the box;
        // entities failing m_6084_ are also skipped.
        List<LivingEntity> nearbyEntities = level.m_6443_(
                LivingEntity.class,
                effectBox,
                e -> e != caster && e.m_6084_()
        );

        for (LivingEntity entity : nearbyEntities) {
            entity.m_6469_(level.m_269111_().m_269564_(stone), 4.0F);
            // Lasts 60 ticks at amplifier 2, which is the third level.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));

            for (int i = 0; i < 20; i++) {
                double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.5;
                double offsetY = level.f_46441_.m_188500_() * 1.0;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.5;
                level.m_8767_(ParticleTypes.f_123759_,
                        entity.m_20185_() + offsetX,
                        entity.m_20186_() + offsetY,
                        entity.m_20189_() + offsetZ,
                        1, 0, 0.3, 0, 0.05);

                // Every third pass (i = 0, 3, …, 18) adds one more particle at the same spot, so
                // each entity gets 7 of these on top of the 20.
                if (i % 3 == 0) {
                    level.m_8767_(ParticleTypes.f_123783_,
                            entity.m_20185_() + offsetX,
                            entity.m_20186_() + offsetY,
                            entity.m_20189_() + offsetZ,
                            1, 0.1, 0.2, 0.1, 0.0);
                }
            }
        }

        // The check skips an entity that is already removed, and otherwise keeps the stone from
        // outliving its effect.
        if (!stone.m_213877_()) {
            stone.m_146870_();
        }
    }
}
