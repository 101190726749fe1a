/*
 * Changes the growth and harvest of PleasantBladeCropBlock. Growth checks are allowed in 15% of
 * cases and otherwise left as they were. Breaking a fully grown crop adds seeds, leaves and one
 * flower at the block, with the seed and leaf counts rolled from the level's random source. Unlike
 * the malgrum handler, it also skips the extra drops when the second player check on the harvest
 * path passes.
 */
package com.fenvilia.events;

import net.mcreator.fenvilia.block.PleasantBladeCropBlock;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PleasantBladeCropEvents {

    // Random growth boost chance
    @SubscribeEvent
    public static void onCropRandomTick(BlockEvent.CropGrowEvent.Pre event) {
        if (!(event.getState().m_60734_() instanceof PleasantBladeCropBlock)) return;

        if (event.getLevel() instanceof ServerLevel serverLevel) {

            RandomSource random = serverLevel.f_46441_;

            // 15% chance for bonus growth
            if (random.m_188501_() < 0.15f) {
                // The other 85% keep the event's existing result, so the crop's own growth roll
                // still decides those ticks.
                event.setResult(Event.Result.ALLOW);
            }
        }
    }

    // Drop loot ONLY when mature
    @SubscribeEvent
    public static void onCropBreak(BlockEvent.BreakEvent event) {

        BlockState state = event.getState();

        if (!(state.m_60734_() instanceof PleasantBladeCropBlock crop)) return;

        int age = crop.m_52305_(state);

        // If not fully mature -> allow NORMAL VANILLA DROP
        if (age < crop.m_7419_()) {
            return; // do NOT cancel, let vanilla handle
        }

        // This extra player check also skips the drops.
        if (event.getPlayer().m_9236_().m_5776_() || event.getPlayer().m_7500_()) return;

        // The cast relies on the check above, which uses the player's level rather than
        // event.getLevel().
        ServerLevel level = (ServerLevel) event.getPlayer().m_9236_();
        BlockPos pos = event.getPos();

        // Mature drops
        RandomSource random = level.f_46441_;

        // Blade Seeds (1-3)
        pop(level, pos, FenviliaModItems.PLEASANT_BLADE_SEED.get(), 1 + random.m_188503_(3));

        // Blade Leaf (1-2)
        pop(level, pos, FenviliaModItems.PLEASANT_BLADE_LEAF.get(), 1 + random.m_188503_(2));

        // The event is never cancelled here, so these three stacks come on top of whatever the
        // broken block drops by itself.
        pop(level, pos, FenviliaModItems.PLEASANT_BLADE_FLOWER.get(), 1);
    }

    private static void pop(ServerLevel level, BlockPos pos, Item item, int count) {
        // A new stack is made from the item and the already rolled count on each call.
        Block.m_49840_(level, pos, new ItemStack(item, count));
    }
}
