/*
 * Defines a stackable watering item that, when used on a block on the server, runs extra growth
 * steps on crop and sweet berry blocks in the 3×3×3 cube around the clicked position. It also
 * spawns particles over every position in that cube. Each growable block gets up to GROWTH_TICKS
 * calls to its m_213898_ with the level's own random source, and its state is re-read after every
 * call.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TinWateringCanItem extends Item {
    /**
     * Upper bound on m_213898_ calls per block per use.
     */
    private static final int GROWTH_TICKS = 8;
    /**
     * Cube half-width. Offsets -1 to 1 on each axis give 27 positions, with the clicked one
     * included.
     */
    private static final int RADIUS = 1;

    public TinWateringCanItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos center = context.m_8083_();
        boolean didSomething = false;

        if (level instanceof ServerLevel serverLevel) {
            for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = level.m_8055_(pos);
                        Block block = state.m_60734_();

                        // Particles are sent at every position, including air and non-plant
                        // blocks, so the effect shows whether or not anything grew.
                        Vec3 blockCenter = Vec3.m_82512_(pos);
                        serverLevel.m_8767_(
                                ParticleTypes.f_123804_,
                                blockCenter.f_82479_,
                                blockCenter.f_82480_ + 0.6,
                                blockCenter.f_82481_,
                                6,
                                0.3, 0.1, 0.3,
                                0.0
                        );
                        serverLevel.m_8767_(
                                ParticleTypes.f_123769_,
                                blockCenter.f_82479_,
                                blockCenter.f_82480_ + 0.5,
                                blockCenter.f_82481_,
                                4,
                                0.3, 0.05, 0.3,
                                0.1
                        );

                        if (block instanceof CropBlock crop) {
                            for (int i = 0; i < GROWTH_TICKS; i++) {
                                crop.m_213898_(state, serverLevel, pos, serverLevel.f_46441_);
                                // The state is re-read after every step because each call may
                                // replace the block, and the loop stops once the block is no
                                // longer a CropBlock.
                                state = level.m_8055_(pos);
                                if (!(state.m_60734_() instanceof CropBlock)) break;
                            }
                            // Set whenever a crop is in range, even if none of the 8 steps changed
                            // it.
                            didSomething = true;
                        } else if (block instanceof SweetBerryBushBlock berry) {
                            for (int i = 0; i < GROWTH_TICKS; i++) {
                                berry.m_213898_(state, serverLevel, pos, serverLevel.f_46441_);
                                state = level.m_8055_(pos);
                                // Same loop as for crops, but it stops once the block is no longer
                                // a SweetBerryBushBlock.
                                if (!(state.m_60734_() instanceof SweetBerryBushBlock)) break;
                            }
                            didSomething = true;
                        }
                    }
                }
            }
            return didSomething ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }
        // On the client the use reports SUCCESS without doing anything, while the server chooses
        // between SUCCESS and PASS.
        return InteractionResult.SUCCESS;
    }

}
