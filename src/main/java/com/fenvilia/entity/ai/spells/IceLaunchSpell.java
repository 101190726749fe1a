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

/**
 * Ice Launch spell - launches target into the air, then drops ice blocks around it
 * Creates ice falling animation and damages entities on impact
 */
public class IceLaunchSpell implements IMageSpell {
    
    /**
     * This is a fixed wait, not landing detection. The impact runs at whatever position the block
     * entity has after 55 ticks, whether it has landed, is still falling or stopped earlier.
     */
    private static final int ICE_LAND_DELAY_TICKS = 55; // Delay before the impact is handled
    
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        Vec3 targetPos = target.m_20182_();
        
        // Apply upward velocity to launch target
        target.m_20256_(target.m_20184_().m_82520_(0, 1.0, 0));
        target.f_19864_ = true; // Mark for velocity update
        
        // Create ice particles around target
        for (int i = 0; i < 20; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            
            level.m_8767_(ParticleTypes.f_175821_,
                targetPos.f_82479_ + offsetX, targetPos.f_82480_ + 1.0, targetPos.f_82481_ + offsetZ,
                1, 0.0, 0.5, 0.0, 0.05);
        }
        
        // Spawn falling ice blocks in a circle 6 blocks above target
        int iceBlockCount = 3;
        for (int i = 0; i < iceBlockCount; i++) {
            // Three blocks sit 120° apart on a 1.5 radius: i = 0 gives offset (1.5, 0), i = 1
            // gives (-0.75, 1.30) and i = 2 gives (-0.75, -1.30).
            double angle = (2 * Math.PI * i) / iceBlockCount;
            double offsetX = Math.cos(angle) * 1.5;
            double offsetZ = Math.sin(angle) * 1.5;
            
            // Position the ice block at its spawn location (6 blocks above target)
            double spawnX = targetPos.f_82479_ + offsetX;
            double spawnY = targetPos.f_82480_ + 6.0; // Spawn 6 blocks above target
            double spawnZ = targetPos.f_82481_ + offsetZ;
            
            // Create falling ice block at its spawn position, only where there is room: the fall factory takes the block there out of the world
            BlockPos icePos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);
            // A skipped block also skips its scheduled impact. A cast where all three spots are
            // blocked deals no ice damage and no slowness at all.
            if (!level.m_46859_(icePos))
                continue;
            FallingBlockEntity fallingIce = 
                FallingBlockEntity.m_201971_(level, icePos, Blocks.f_50354_.m_49966_());
            
            // Set velocity (slight horizontal drift for visual effect)
            fallingIce.m_20334_(offsetX * 0.1, -0.5, offsetZ * 0.1);
            
            // Store metadata in persistent data to identify this as our ice block
            fallingIce.getPersistentData().m_128379_("IceMageSpell", true);
            // These string keys must stay identical wherever this persistent data is read.
            fallingIce.getPersistentData().m_128405_("CasterID", caster.m_19879_());
            
            // Add the falling ice block to the world
            level.m_7967_(fallingIce);
            
            // Schedule handler to damage entities and slow them when ice lands
            scheduleIceImpact(level, fallingIce, caster);
        }
    }
    
    /**
     * Schedules the ice impact effect (damage and slowness) when ice lands
     */
    private void scheduleIceImpact(ServerLevel level, FallingBlockEntity fallingIce, PathfinderMob caster) {
        // Queue the impact check for when the ice has landed
        FenviliaMod.queueServerWork(ICE_LAND_DELAY_TICKS, () -> {
            // The task holds the level, the block entity and the caster for the whole delay. The
            // caster is used only for the identity check that excludes it from the hit.
            handleIceImpact(level, fallingIce, caster);
        });
    }
    
    /**
     * Handles ice block impact - slows entities and damages them
     */
    private void handleIceImpact(ServerLevel level, FallingBlockEntity fallingIce, PathfinderMob caster) {
        
        // Get landing position
        BlockPos landPos = fallingIce.m_20183_();
        
        // Play impact sound at landing position
        level.m_5594_(null, landPos, SoundEvents.f_11983_, SoundSource.HOSTILE, 1.0f, 0.8f);
        
        // Find all entities near the landing position (within 2 blocks)
        AABB damageBox = new AABB(landPos).m_82400_(2.0);
        // Inflating a one-block box by 2 gives a 5×5×5 box centred on the landing block. The three
        // ice blocks land about 2.6 apart, so their boxes overlap and one entity can be hit up to
        // three times in one cast.
        List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, damageBox, 
            entity -> entity != caster && entity.m_6084_());
        
        for (LivingEntity entity : nearbyEntities) {
            // Damage entity
            entity.m_6469_(level.m_269111_().m_269564_(fallingIce), 8.0f);
            
            // Apply slowness effect
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)); // 5 seconds, slowness II
            
            // Create freeze particles
            for (int i = 0; i < 15; i++) {
                double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.5;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.5;
                
                level.m_8767_(ParticleTypes.f_175821_,
                    entity.m_20185_() + offsetX, entity.m_20186_() + 0.5, entity.m_20189_() + offsetZ,
                    1, 0.0, 0.5, 0.0, 0.1);
            }
        }
        
        // Remove falling ice block after processing impact
        if (!fallingIce.m_213877_()) {
            // The check skips removal for an entity that is already gone.
            fallingIce.m_146870_(); // Remove the falling block entity
        }
    }
}
