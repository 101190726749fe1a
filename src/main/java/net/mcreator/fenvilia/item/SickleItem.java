/*
 * Defines a pickaxe-based harvesting tool with two behaviours. Using it on the server on a crop
 * whose state passes crop.m_52307_ drops that crop's loot minus one planting item, resets the
 * block to crop.m_52289_(0) and costs one durability. When m_6813_ gets a state that isPlantOrCrop
 * accepts, every accepted block in the 5×5×5 cube around that position is also dropped and
 * cleared, at one point of wear each. RADIUS sets the cube, and isPlantOrCrop is the single filter
 * for both the centre block and its neighbours.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class SickleItem extends PickaxeItem {

    /**
     * This is the half-width of the cube cleared around the centre. Offsets run from -2 to 2 on
     * each axis, which gives 5 × 5 × 5 = 125 positions, or 124 once the centre is skipped.
     */
    private static final int RADIUS = 2;

    public SickleItem() {
        super(new Tier() {
                  public int m_6609_() {
                      return 250;
                  }

                  public float m_6624_() {
                      return 4f;
                  }

                  public float m_6631_() {
                      return 2f;
                  }

                  public int m_6604_() {
                      return 0;
                  }

                  public int m_6601_() {
                      return 2;
                  }

                  public Ingredient m_6282_() {
                      return Ingredient.f_43901_;
                  }
              }, 1, -3f,
                new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();

        // Client-side uses and uses without a player pass straight through, so every change below
        // happens only on the server. The player is needed for the drop call and the wear call.
        if (level.m_5776_() || player == null) return InteractionResult.PASS;

        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // Only a CropBlock whose state passes m_52307_ is handled. Any other block, or a crop that
        // fails the check, falls through to the PASS at the end.
        if (block instanceof CropBlock crop && crop.m_52307_(state)) {
            if (level instanceof ServerLevel serverLevel) {
                // Drops come from the current state, the position, a null block entity, the player
                // and the held stack.
                List<ItemStack> drops = Block.m_49874_(state, serverLevel, pos, null, player, context.m_43722_());

                // At most one drop loses one item: the first stack whose item is a BlockItem that
                // places a CropBlock. For example, a stack of 3 such items becomes 2, while a
                // stack of 1 becomes empty and is then skipped by the emptiness check.
                boolean removedSeed = false;

                for (ItemStack drop : drops) {
                    if (!removedSeed && drop.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof CropBlock) {
                        drop.m_41774_(1);
                        removedSeed = true;
                    }

                    if (!drop.m_41619_()) {
                        Block.m_49840_(level, pos, drop);
                    }
                }
                // The block is replaced in place with the state from m_52289_(0) rather than
                // broken, so the crop stays planted without the removed item.
                level.m_7731_(pos, crop.m_52289_(0), 3);
                // Costs one durability. The callback passes the context's hand to the user's
                // m_21190_.
                context.m_43722_().m_41622_(1, player, user -> user.m_21190_(context.m_43724_()));

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState brokenState, BlockPos brokenPos, LivingEntity entity) {
        // Neighbours are scanned only on the server, and only when the centre state itself is
        // accepted by isPlantOrCrop.
        if (!level.m_5776_() && isPlantOrCrop(brokenState)) {
            for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                        // The centre position is skipped here and left to the superclass call at
                        // the end.
                        if (dx == 0 && dy == 0 && dz == 0) continue;

                        BlockPos neighbor = brokenPos.m_7918_(dx, dy, dz);
                        BlockState neighborState = level.m_8055_(neighbor);

                        if (isPlantOrCrop(neighborState)) {
                            // Drops are produced from the state read before the block is touched,
                            // and only then is m_7471_ called on that position with false.
                            Block.m_49881_(neighborState, level, neighbor, null, entity, stack);
                            level.m_7471_(neighbor, false);
                            // Each matching neighbour costs one point of wear, so a cube full of
                            // plants can add up to 124 points in one call. The callback is empty.
                            stack.m_41622_(1, entity, user -> {
                            });
                        }
                    }
                }
            }
        }
        return super.m_6813_(stack, level, brokenState, brokenPos, entity);
    }

    /**
     * Returns true when the block is an instance of any listed plant class or implements
     * IPlantable. The interface check also catches plant blocks that implement it without
     * extending one of the listed classes.
     */
    private boolean isPlantOrCrop(BlockState state) {
        Block block = state.m_60734_();
        return block instanceof CropBlock
                || block instanceof StemBlock
                || block instanceof BushBlock
                || block instanceof TallGrassBlock
                || block instanceof FlowerBlock
                || block instanceof TallFlowerBlock
                || block instanceof MushroomBlock
                || block instanceof SugarCaneBlock
                || block instanceof BambooStalkBlock
                || block instanceof CocoaBlock
                || block instanceof NetherWartBlock
                || block instanceof IPlantable;
    }
}
