/*
 * Defines a second crop block, identical to MalgrumCropBlock except for the seed item it returns.
 * Its outline grows in eight two-pixel steps indexed by the crop's age value, and its constructor
 * passes the same property chain with an m_60924_ predicate that always returns false. Any change
 * to the shapes or properties has to be repeated in MalgrumCropBlock if the two crops are to stay
 * alike.
 */
package net.mcreator.fenvilia.block;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PleasantBladeCropBlock extends CropBlock {

    /**
     * Entry i is a full-footprint box 2 × (i + 1) pixels high; the last entry, at age 7, fills the
     * whole 16-pixel cube.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            m_49796_(0, 0, 0, 16, 2, 16),
            m_49796_(0, 0, 0, 16, 4, 16),
            m_49796_(0, 0, 0, 16, 6, 16),
            m_49796_(0, 0, 0, 16, 8, 16),
            m_49796_(0, 0, 0, 16, 10, 16),
            m_49796_(0, 0, 0, 16, 12, 16),
            m_49796_(0, 0, 0, 16, 14, 16),
            m_49796_(0, 0, 0, 16, 16, 16)
    };

    public PleasantBladeCropBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60955_()
                .m_60977_()
                .m_60978_(0.0F)      // instant break
                .m_60918_(SoundType.f_56758_)
                .m_60924_((bs, br, bp) -> false));
    }

    @Override
    protected ItemLike m_6404_() {
        // The seed comes from FenviliaModItems.PLEASANT_BLADE_SEED, resolved through the supplier
        // on each call, so the item has to be registered first.
        return FenviliaModItems.PLEASANT_BLADE_SEED.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The age value from m_52305_ is used directly as the array index, so the eight entries
        // must cover every age CropBlock can produce.
        return SHAPE_BY_AGE[m_52305_(state)]; // outline shape only
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Returns true for every state, as MalgrumCropBlock does.
        return true; // transparent to light
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns the constant 0 for every state and position.
        return 0; // blocks no light
    }
}
