package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Fire Ring spell - creates a ring of fire around the target
 * Sets blocks on fire where safe, damages entities nearby, and creates circular fire animation
 */
public class FireRingSpell implements IMageSpell {
    
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        // Calculate ring radius and position
        Vec3 targetPos = target.m_20182_();
        double radius = 3.0; // Ring radius around target
        int particleCount = 32; // Number of particles in the ring
        
        // Create circular ring of fire particles
        for (int i = 0; i < particleCount; i++) {
            // The angles are evenly spaced, so 32 points give 11.25° per step. For example, i = 8
            // gives π/2, which puts that point at (x, z + 3).
            double angle = (2 * Math.PI * i) / particleCount;
            double x = targetPos.f_82479_ + radius * Math.cos(angle);
            double z = targetPos.f_82481_ + radius * Math.sin(angle);
            double y = targetPos.f_82480_;
            
            // Spawn fire particles in the ring
            level.m_8767_(ParticleTypes.f_123744_, x, y + 0.1, z, 5, 0.1, 0.1, 0.1, 0.02);
            level.m_8767_(ParticleTypes.f_123762_, x, y + 0.1, z, 2, 0.1, 0.1, 0.1, 0.01);
            
            // Try to set block on fire (if safe to do so)
            BlockPos blockPos = BlockPos.m_274561_(x, y - 1, z);
            // blockPos is one below the target's y, so abovePos is the block at the target's own
            // height. Fire goes there only when that block passes the first check and the block
            // under it passes the second.
            BlockPos abovePos = blockPos.m_7494_();
            
            // Set fire on air blocks above solid blocks
            BlockState aboveState = level.m_8055_(abovePos);
            
            if (aboveState.m_60795_()) { // Air block
                // Check if the block below is solid (for fire to be placed on)
                BlockState blockState = level.m_8055_(blockPos);
                
                if (blockState.m_60804_(level, blockPos)) {
                    // Place fire block
                    level.m_7731_(abovePos, Blocks.f_50083_.m_49966_(), 3);
                    
                    // Schedule a fire block tick after 60 ticks
                    level.m_186460_(abovePos, Blocks.f_50083_, 60);
                }
            }
        }
        
        // Create damage area covering the ring
        AABB damageBox = new AABB(
            targetPos.f_82479_ - radius, targetPos.f_82480_ - 1, targetPos.f_82481_ - radius,
            targetPos.f_82479_ + radius, targetPos.f_82480_ + 3, targetPos.f_82481_ + radius
        );
        
        // The box is a 6×6 square, not a circle, and runs from 1 below to 3 above the target. Its
        // corners reach about 4.24 from the centre, beyond the ring. Only the caster is excluded,
        // so the target itself is hit.
        List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, damageBox, 
            entity -> entity != caster && entity.m_6084_());
        
        for (LivingEntity entity : nearbyEntities) {
            // Damage entities in the ring area
            entity.m_6469_(level.m_269111_().m_269549_(), 2.0f);
            // Set entities on fire
            entity.m_20254_(3); // Fire for 3 seconds
        }
    }
}
