/*
 * Raises the health of dragons as they join a level and reacts to the deaths of two boss entity
 * types by granting advancements and sending messages. On a death credited to a ServerPlayer, each
 * entity type grants its own advancement. The player gets an unlock message on the first grant and
 * a shared warning on later kills. hasUnlockedJadeite treats either advancement as enough, and its
 * result is compared before and after the grants so the Jadeite message appears only when the
 * first of the two is earned.
 */
package com.fenvilia.events;

import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "fenvilia",
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class EnderDragonHealthEvent {
    /**
     * Unseeded, and used only to pick a dragon death line.
     */
    private static final Random RANDOM = new Random();

    private static final String[] DRAGON_DEATH_MESSAGES = {
            "You feel the ground tremble below you...",
            "You feel the ground move below you...",
            "You feel the world shake below you...",
            "You feel the universe shake around you...",
            "You feel the world tremble below you..."
    };

    private static final Component AWAKENING_MESSAGE =
            Component.m_237113_("Suddenly, the universe grows silent as godly foes are awakening...");

    private static final TextColor BLUE_COLOR = TextColor.m_131266_(0x3B82F6);
    private static final TextColor PINK_COLOR = TextColor.m_131266_(0xFF69B4);
    private static final TextColor GREEN_COLOR = TextColor.m_131266_(0x55FF55);

    @SubscribeEvent
    public static void onDragonSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof EnderDragon dragon) {
            // The attribute may be absent, so its base value is set only when present.
            if (dragon.m_21051_(Attributes.f_22276_) != null) {
                dragon.m_21051_(Attributes.f_22276_).m_22100_(14000.0D);
            }
            // Health is filled only for newly created dragons; a dragon loaded from disk keeps its
            // stored health under the raised maximum.
            if (!event.loadedFromDisk()) {
                dragon.m_21153_(14000.0F);
            }
        }
    }

    @SubscribeEvent
    public static void onBossDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();

        if (entity.m_9236_().m_5776_()) {
            return;
        }

        // Each flag compares the dead entity's type against one constant, and any other type
        // returns just below.
        boolean isWither = entity.m_6095_() == EntityType.f_20496_;
        boolean isDragon = entity.m_6095_() == EntityType.f_20565_;

        if (!isWither && !isDragon) {
            return;
        }

        // Kills with no credited entity, or credited to a non-ServerPlayer, end here without
        // messages or grants.
        if (!(entity.m_21232_() instanceof ServerPlayer player)) {
            return;
        }

        // Taken before any grant so the check at the end can tell whether this kill is the one
        // that unlocked Jadeite.
        boolean hadUnlockedJadeiteBefore = hasUnlockedJadeite(player);

        if (isDragon) {
            String message = DRAGON_DEATH_MESSAGES[RANDOM.nextInt(DRAGON_DEATH_MESSAGES.length)];
            player.m_5661_(Component.m_237113_(message), true);

            String advId = "fenvilia:wither_dragon_kill";
            // Read before granting: on the first kill the player sees the unlock line, on later
            // kills the awakening line.
            boolean alreadyHad = hasAdvancement(player, advId);
            grantAdvancement(player, advId);

            if (alreadyHad) {
                player.m_5661_(AWAKENING_MESSAGE, false);
            } else {
                player.m_5661_(
                        Component.m_237113_("You can now mine Harcadium")
                                .m_130938_(style -> style.m_131148_(PINK_COLOR).m_131136_(true)),
                        false
                );
            }
        }

        if (isWither) {
            String advId = "fenvilia:wither_kill";
            boolean alreadyHad = hasAdvancement(player, advId);
            grantAdvancement(player, advId);

            if (alreadyHad) {
                player.m_5661_(AWAKENING_MESSAGE, false);
            } else {
                player.m_5661_(
                        Component.m_237113_("You can now mine Demontium")
                                .m_130938_(style -> style.m_131148_(BLUE_COLOR).m_131136_(true)),
                        false
                );
            }
        }

        // For example, a player with neither advancement kills the isWither type: wither_kill is
        // granted, the check goes from false to true, and the Jadeite line follows the Demontium
        // one; a later dragon kill finds it already true and stays silent.
        if (!hadUnlockedJadeiteBefore && hasUnlockedJadeite(player)) {
            player.m_5661_(
                    Component.m_237113_("You can now mine Jadeite")
                            .m_130938_(style -> style.m_131148_(GREEN_COLOR).m_131136_(true)),
                    false
            );
        }
    }

    public static boolean hasUnlockedJadeite(ServerPlayer player) {
        return hasAdvancement(player, "fenvilia:wither_kill")
                || hasAdvancement(player, "fenvilia:wither_dragon_kill");
    }

    private static boolean hasAdvancement(ServerPlayer player, String id) {
        // An id the server does not know yields null and counts as not earned.
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
        if (advancement == null) {
            return false;
        }

        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        return progress.m_8193_();
    }

    private static void grantAdvancement(ServerPlayer player, String id) {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
        if (advancement == null) {
            return;
        }

        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);

        // Every remaining criterion is awarded, which completes the advancement; a finished
        // advancement is left alone.
        if (!progress.m_8193_()) {
            for (String criteria : progress.m_8219_()) {
                player.m_8960_().m_135988_(advancement, criteria);
            }
        }
    }
}
