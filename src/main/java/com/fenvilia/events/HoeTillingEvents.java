/*
 * Extends right-clicks on the top face of a block with one of seven fenvilia hoes, found by
 * registry id. Without sneaking, it tills only the extra block set that vanilla hoes skip and
 * leaves every other block alone. While sneaking, it cancels the event and runs tillBlock over a
 * square centred on the clicked block, sized by getAreaRadius. tillBlock checks the block and the
 * space above it, then converts it, plays a sound and costs one durability, so an area till of
 * radius r can cost up to (2r+1)² durability.
 */
package com.fenvilia.events;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HoeTillingEvents {

    /* ============================================================
       HOE IDS
       ============================================================ */

    private static final String HOE_DEMONTIUM = "fenvilia:demontium_hoe";
    private static final String HOE_HARCADIUM = "fenvilia:harcadium_hoe";
    private static final String HOE_WITHRENIUM = "fenvilia:withrenium_hoe";
    private static final String HOE_TITANUS = "fenvilia:titanus_hoe";
    private static final String HOE_ABYSS = "fenvilia:abyss_hoe";
    private static final String HOE_ADMINIUM = "fenvilia:adminium_hoe";
    private static final String HOE_ADAMANTIUM = "fenvilia:adamantium_hoe";

    /* ============================================================
       BLOCK CHECKS
       ============================================================ */

    // Extra tillable blocks that normal hoes can NOT till
    private static boolean isExtraTillable(Block block) {
        // Compared by reference against five Blocks constants, so any other block, however
        // similar, returns false.
        return block == Blocks.f_49994_ ||
                block == Blocks.f_50056_ ||
                block == Blocks.f_50057_ ||
                block == Blocks.f_50195_ ||
                block == Blocks.f_50599_;
    }

    // Vanilla tillable (so we don't break normal behavior)
    private static boolean isVanillaTillable(Block block) {
        return block == Blocks.f_50493_ ||
                block == Blocks.f_50440_ ||
                block == Blocks.f_152481_ ||
                block == Blocks.f_50546_ ||
                block == Blocks.f_152549_;
    }

    /**
     * Union of both sets. The area path uses it, so sneaking also tills vanilla-tillable blocks,
     * while the non-sneaking path filters down to the extra set before calling tillBlock.
     */
    private static boolean isTillable(Block block) {
        return isVanillaTillable(block) || isExtraTillable(block);
    }

    /* ============================================================
       AREA SIZE PER CUSTOM HOE
       ============================================================ */

    private static int getAreaRadius(Item item) {
        ResourceLocation rl = ForgeRegistries.ITEMS.getKey(item);
        // An unregistered item gives a null key. Mapping it to an empty string sends it to the
        // default branch rather than making the String switch throw.
        String name = rl != null ? rl.toString() : "";

        // Radius r gives a (2r+1) by (2r+1) square. For the titanus hoe, r = 4, so dx and dz each
        // run from -4 to 4, covering 81 blocks.
        switch (name) {
            case HOE_DEMONTIUM:   // 3x3 => radius 1
                return 1;
            case HOE_HARCADIUM:   // 5x5 => radius 2
                return 2;
            case HOE_WITHRENIUM:  // 7x7 => radius 3
                return 3;
            case HOE_TITANUS:     // 9x9 => radius 4
                return 4;
            case HOE_ABYSS:       // 9x9 => radius 4
                return 4;
            case HOE_ADMINIUM:    // 19x19 => radius 9
                return 9;
            case HOE_ADAMANTIUM:  // 51x51 => radius 25
                return 25;
            default:
                // The value -1 means "not custom"; both isCustomHoe and onRightClickBlock test for
                // a negative radius, so a new hoe is ignored until it gets a case here.
                return -1; // not a custom hoe
        }
    }

    private static boolean isCustomHoe(Item item) {
        // A radius of 0 would still count as custom, since the test is >= 0.
        return getAreaRadius(item) >= 0;
    }

    /* ============================================================
       ACTUAL TILLING
       ============================================================ */

    private static boolean tillBlock(Level level, BlockPos pos, Player player, ItemStack stack, InteractionHand hand) {
        // Read fresh on each call, so every position in an area till is checked on its own.
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        if (!isTillable(block)) {
            return false;
        }

        // block above must be air
        BlockPos above = pos.m_7494_();
        // A block with anything but air on top is skipped and reports false, which the area loop
        // simply moves past.
        if (!level.m_8055_(above).m_60795_()) {
            return false;
        }

        // The block change, sound and durability cost happen only inside this branch, but the
        // method returns true either way, so its result depends only on the two block checks
        // above.
        if (!level.m_5776_()) {
            // convert to farmland
            level.m_7731_(pos, Blocks.f_50093_.m_49966_(), 11);
            level.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 1.0F);

            // damage the hoe
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }

        return true;
    }

    /* ============================================================
       MAIN EVENT
       ============================================================ */

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();
        Item item = stack.m_41720_();

        // Only care about custom fenvilia hoes
        if (!isCustomHoe(item)) {
            // Returning without cancelling leaves vanilla hoes and every other item to their
            // normal handling.
            return;
        }

        // Must be clicking top face (like normal hoe behavior)
        BlockHitResult hit = event.getHitVec();
        // Clicks on any other face fall through uncancelled, in both sneaking and non-sneaking
        // modes.
        if (hit.m_82434_() != Direction.UP) {
            return;
        }

        BlockPos clickedPos = event.getPos();

        // NON-SNEAKING = TILL ANY EXTRA TILLABLE BLOCK THAT VANILLA CANT DO
        if (!player.m_6144_()) {
            BlockState state = level.m_8055_(clickedPos);
            // Vanilla-tillable blocks stop here uncancelled; only the five extra blocks continue.
            if (!isExtraTillable(state.m_60734_())) {
                return; // let vanilla handle (dirt etc.)
            }

            boolean success = tillBlock(level, clickedPos, player, stack, event.getHand());
            // The event is cancelled only on success, so an extra block with something on top
            // still reaches normal handling.
            if (success) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.m_19078_(level.m_5776_()));
            }
            return;
        }

        // SNEAKING = TILL AREA USING CUSTOM HOE RADIUS
        int radius = getAreaRadius(item);
        if (radius < 0) {
            return;
        }

        // Cancelled before the loop and whatever the outcome, so a sneak-click with a custom hoe
        // on a top face never falls back to vanilla, even when nothing in the square is tillable.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.m_19078_(level.m_5776_()));

        // Tilling area centered on the clicked block, same Y
        for (int dx = -radius; dx <= radius; dx++) {
            // Only the clicked block's Y level is scanned, so tillable blocks one step higher or
            // lower in uneven ground are not reached.
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos target = clickedPos.m_7918_(dx, 0, dz);
                // The result is ignored. Each successful till costs one durability, so the 51x51
                // adamantium square can cost up to 2601.
                tillBlock(level, target, player, stack, event.getHand());

                // If the hoe broke, stop tilling
                if (stack.m_41619_()) {
                    // Stopping here leaves the rest of the square untouched and avoids calling
                    // tillBlock with an empty stack.
                    return;
                }
            }
        }
    }
}
