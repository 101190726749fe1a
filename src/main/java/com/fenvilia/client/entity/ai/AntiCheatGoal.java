package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameType;

/**
 * Detects Creative mode players within SCAN_RANGE and kills them.
 *
 * Sequence:
 * 1. Scan for any creative-mode player within range
 * 2. After 5 ticks: kill ALL creative-mode players in range
 * (SetHealth 0 + damage)
 * 3. Send a taunt line to all players in chat for each kill
 */
public class AntiCheatGoal extends Goal {

    /**
     * SCAN_RANGE is compared against plain distance, not squared distance, so it means 128 blocks.
     */
    private static final int SCAN_RANGE = 128;
    private static final int GOAL_DURATION = 20;

    private final WitherzillaEntity boss;
    private int ticksActive;
    private boolean fired;

    // Taunt chosen at random for each killed player
    private static final String[] TAUNT_LINES = {
            "Cheating? In MY domain?",
            "Your godmode is meaningless here.",
            "Creative? How... adorable.",
            "No mode protects you from me.",
            "Rules bend. You break."
    };

    public AntiCheatGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return false;
        // Any creative player in the level within SCAN_RANGE starts this goal; no target is
        // needed.
        return sl.m_6907_().stream()
                .anyMatch(p -> p.f_8941_.m_9290_() == GameType.CREATIVE
                        && p.m_20270_(boss) <= SCAN_RANGE);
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
        // Kills happen once, at tick 5 of GOAL_DURATION (20).
        if (!fired && ticksActive == 5) {
            fired = true;
            killCreativePlayers();
        }
    }

    private void killCreativePlayers() {
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return;

        // Mode and distance are checked again, because players may have switched mode or moved
        // during the five-tick wind-up.
        for (ServerPlayer player : sl.m_6907_()) {
            if (player.f_8941_.m_9290_() != GameType.CREATIVE)
                continue;
            if (player.m_20270_(boss) > SCAN_RANGE)
                continue;

            // Kill via direct health set + damage
            player.m_21153_(0f);
            player.m_6469_(sl.m_269111_().m_269341_(), Float.MAX_VALUE);

            // Broadcast taunt line to all players
            String taunt = TAUNT_LINES[boss.m_217043_().m_188503_(TAUNT_LINES.length)];
            Component msg = Component.m_237113_(taunt)
                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD, ChatFormatting.ITALIC);
            // Every player in the level receives each taunt, so three kills send three lines to
            // everyone.
            sl.m_6907_().forEach(p -> p.m_213846_(msg));
        }
    }
}
