/*
 * Changes the growth and harvest of MalgrumCropBlock through two event handlers. On each growth
 * check it allows growth in 15% of cases and otherwise leaves the result as it was. When a player
 * breaks a fully grown crop, it drops one fruit and two seeds at the block's position, without
 * cancelling the break.
 */
package com.fenvilia.events;

import net.mcreator.fenvilia.block.MalgrumCropBlock;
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
public class MalgrumCropEvents {

    // Chance for extra growth (15%)
    @SubscribeEvent
    public static void onCropRandomTick(BlockEvent.CropGrowEvent.Pre event) {

        // Only affect your Malgrum crop
        if (!(event.getState().m_60734_() instanceof MalgrumCropBlock)) return;

        if (event.getLevel() instanceof ServerLevel serverLevel) {

            // The level's own random source is used. On a level that is not a ServerLevel, nothing
            // is changed.
            RandomSource random = serverLevel.f_46441_;

            // 15% chance to allow growth
            if (random.m_188501_() < 0.15f) {
                // Only the 15% case sets a result; in the other 85% the event keeps its existing
                // result, so the crop's normal growth roll still applies.
                event.setResult(Event.Result.ALLOW);
            }
        }
    }

    // Drop items when fully grown
    @SubscribeEvent
    public static void onCropBreak(BlockEvent.BreakEvent event) {

        BlockState state = event.getState();

        if (!(state.m_60734_() instanceof MalgrumCropBlock crop)) return;

        // Crops below the maximum age return before any drops, so only a fully grown crop gives
        // the extra items.
        int age = crop.m_52305_(state);

        // Only drop at full maturity
        if (age < crop.m_7419_()) return;

        if (event.getPlayer().m_9236_().m_5776_()) return;

        // The cast relies on the check just above, which uses the player's level rather than
        // event.getLevel().
        ServerLevel level = (ServerLevel) event.getPlayer().m_9236_();
        BlockPos pos = event.getPos();

        // Guaranteed drops
        pop(level, pos, FenviliaModItems.MALGRUM_FRUIT.get(), 1);
        // The event is not cancelled, so the block still breaks normally and these stacks come on
        // top of any drops it gives by itself.
        pop(level, pos, FenviliaModItems.MALGRUM_FRUIT_SEEDS.get(), 2);
    }

    private static void pop(ServerLevel level, BlockPos pos, Item item, int count) {
        // A new stack is built for each call from the given item and count.
        Block.m_49840_(level, pos, new ItemStack(item, count));
    }
}
