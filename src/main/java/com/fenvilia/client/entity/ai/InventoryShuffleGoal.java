package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Shuffles items within the main inventory slots (9-35) of every player
 * within range.
 *
 * Sequence:
 * 1. After 5-tick wind-up: randomly permute item stacks in inventory slots 9-35.
 * 2. Send inventory-menu update so the client resyncs.
 * 3. Send taunt.
 */
public class InventoryShuffleGoal extends Goal {

    private static final int SCAN_RANGE = 64;
    private static final int GOAL_DURATION = 20;
    private static final int INV_START = 9; // main inventory begins after the hotbar
    private static final int INV_END = 36; // end of main inventory (exclusive)

    private final WitherzillaEntity boss;
    private int ticksActive;
    private boolean fired;

    private static final String[] TAUNT_LINES = {
            "Let chaos sort your belongings.",
            "Order is an illusion.",
            "Find your sword. I dare you.",
            "Everything in its wrong place.",
            "Shuffle, shuffle, little mortal."
    };

    public InventoryShuffleGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    // Only fire when aggroed on a player
    @Override
    public boolean m_8036_() {
        LivingEntity t = boss.m_5448_();
        return t instanceof Player && t.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_DURATION;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        fired = false;
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!fired && ticksActive == 5) {
            fired = true;
            shuffleNearbyPlayers();
        }
    }

    private void shuffleNearbyPlayers() {
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return;

        // One taunt is drawn per firing, and every shuffled player gets the same line.
        String taunt = TAUNT_LINES[boss.m_217043_().m_188503_(TAUNT_LINES.length)];
        Component msg = Component.m_237113_(taunt)
                .m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD, ChatFormatting.ITALIC);

        for (ServerPlayer player : sl.m_6907_()) {
            // Every player within SCAN_RANGE (64 blocks) is shuffled, not only the player whose
            // targeting started the goal.
            if (player.m_20270_(boss) > SCAN_RANGE)
                continue;

            // Collect inventory item stacks (slots INV_START..INV_END)
            List<ItemStack> items = new ArrayList<>();
            // This covers slots 9 through 35, which is 27 stacks. Hotbar slots 0-8 and anything
            // past 35 stay in place.
            for (int i = INV_START; i < INV_END; i++) {
                items.add(player.m_150109_().m_8020_(i).m_41777_());
            }

            // Shuffle seeded from the boss random
            Collections.shuffle(items, new Random(boss.m_217043_().m_188505_()));

            // Place shuffled items back
            for (int i = 0; i < items.size(); i++) {
                // A new seed is drawn from the boss random for each player, so each player gets a
                // different order. Every slot in the range is written back, empty ones included,
                // so gaps move too.
                player.m_150109_().m_6836_(INV_START + i, items.get(i));
            }

            // Force client resync
            player.f_36095_.m_150429_();

            // Taunt
            player.m_213846_(msg);
        }
    }
}
