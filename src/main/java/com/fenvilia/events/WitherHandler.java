/*
 * Scales vanilla Wither bosses by the server difficulty level. On joining a level, a wither's
 * maximum health is set to 3750 times a per-level multiplier. From level 4 up it explodes on a
 * random timer of 200 to 400 ticks, with the next explosion tick kept in its persistent data. When
 * one dies, the player credited with the kill gets a random chill message. A death caused by a
 * player adds 1 to 15 items of each of five block types to the drops. The difficulty is read again
 * at every event, so changing the config also affects withers already in the world.
 */
package com.fenvilia.events;

import java.util.Random;

import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WitherHandler {

    /**
     * Shared generator for explosion delays, message choice, drop counts and drop motion.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each block type drops between 1 and 15 items, and explosions are spaced 200 to 400 ticks
     * apart; all bounds are inclusive.
     */
    private static final int MIN_BLOCKS = 1;
    private static final int MAX_BLOCKS = 15;
    private static final int MIN_EXPLOSION_DELAY = 200;
    private static final int MAX_EXPLOSION_DELAY = 400;

    private static final double BASE_HEALTH = 3750.0;

    private static final String[] WITHER_DEATH_MESSAGES = {
            "You feel the air get cold around you...",
            "You feel the air chill around you...",
            "You feel a cold breeze move around you...",
            "You feel the cold air around you...",
            "You feel the chilling breeze move around you..."
    };

    /**
     * Falls back to level 2 on a null value or on any failure reading the config, and truncates
     * fractions, so 4.7 counts as level 4.
     */
    private static int getDifficulty() {
        try {
            Double val = ModConfigServerConfiguration.DIFFICULTYLEVEL.get();
            return (val == null) ? 2 : val.intValue();
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * Multiplier applied to BASE_HEALTH: level 3 gives 7500, level 8 gives 37500, and unlisted
     * levels keep 3750.
     */
    private static double getHealthMultiplier(int diff) {
        return switch (diff) {
            case 0 -> 0.5;
            case 1 -> 0.5;
            case 2 -> 1.0;
            case 3 -> 2.0;
            case 4 -> 2.0;
            case 5 -> 3.0;
            case 6 -> 4.0;
            case 7 -> 5.0;
            case 8 -> 10.0;
            default -> 1.0;
        };
    }

    /**
     * Only levels 4 to 8 have their own radius; every other level gets -1.
     */
    private static float getExplosionRadius(int diff) {
        return switch (diff) {
            case 4 -> 5.0f;
            case 5 -> 7.0f;
            case 6 -> 9.0f;
            case 7 -> 12.0f;
            case 8 -> 16.0f;
            default -> -1.0f;
        };
    }

    @SubscribeEvent
    public static void onWitherSpawn(EntityJoinLevelEvent event) {
        // Only the server side of the level is handled.
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof WitherBoss wither)) return;

        int diff = getDifficulty();

        double scaledHealth = BASE_HEALTH * getHealthMultiplier(diff);

        AttributeInstance maxHealthAttr = wither.m_21051_(Attributes.f_22276_);
        if (maxHealthAttr != null) {
            // Sets the base of the maximum health attribute; a wither without that attribute
            // instance keeps its default maximum.
            maxHealthAttr.m_22100_(scaledHealth);
        }

        // A wither read back from disk keeps the health it was saved with
        if (!event.loadedFromDisk()) {
            wither.m_21153_((float) scaledHealth);
        }

        // Initialize first explosion only if explosions are enabled
        if (diff >= 4) {
            // The delay is 200 + nextInt(201), so 200 to 400 ticks after the wither's current tick
            // count. A wither loaded from disk is given a fresh schedule each time it joins.
            int initialDelay = MIN_EXPLOSION_DELAY + RANDOM.nextInt(MAX_EXPLOSION_DELAY - MIN_EXPLOSION_DELAY + 1);
            // Kept in persistent data so the tick handler can read it back.
            CompoundTag data = wither.getPersistentData();
            data.m_128405_("nextExplosionTick", wither.f_19797_ + initialDelay);
        }
    }

    @SubscribeEvent
    public static void onWitherTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        if (!(entity instanceof WitherBoss wither)) return;
        if (wither.m_9236_().m_5776_()) return;

        int diff = getDifficulty();

        // Only handle explosions at difficulty 4+
        if (diff < 4) return;

        CompoundTag data = wither.getPersistentData();

        // A wither that joined while the level was below 4 has no schedule, so it does not explode
        // until it joins a level again at level 4 or higher.
        if (!data.m_128441_("nextExplosionTick")) {
            return;
        }

        int currentTick = wither.f_19797_;
        int nextExplosionTick = data.m_128451_("nextExplosionTick");

        // Fires on the first check at or past the stored tick: a stored value of 300 fires once
        // the count reaches 300.
        if (currentTick >= nextExplosionTick) {
            float radius = getExplosionRadius(diff);

            // Explosion breaks blocks (MOB) and deals damage to entities
            wither.m_9236_().m_254849_(wither, wither.m_20185_(), wither.m_20186_(), wither.m_20189_(), radius, Level.ExplosionInteraction.MOB);

            // Schedule next explosion
            int nextDelay = MIN_EXPLOSION_DELAY + RANDOM.nextInt(MAX_EXPLOSION_DELAY - MIN_EXPLOSION_DELAY + 1);
            // Counted from the tick of this explosion, so consecutive explosions are 200 to 400
            // ticks apart.
            data.m_128405_("nextExplosionTick", currentTick + nextDelay);
        }
    }

    @SubscribeEvent
    public static void onWitherDeathMessage(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity entity = event.getEntity();

        if (entity.m_6095_() != EntityType.f_20496_) return;

        // No message is sent when no player is credited with the kill.
        if (entity.m_21232_() instanceof Player player) {
            // Each of the five messages has an equal chance.
            String message = WITHER_DEATH_MESSAGES[RANDOM.nextInt(WITHER_DEATH_MESSAGES.length)];
            player.m_5661_(Component.m_237113_(message), true);
        }
    }

    @SubscribeEvent
    public static void onWitherDrops(LivingDropsEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity entity = event.getEntity();
        if (entity.m_6095_() != EntityType.f_20496_) return;

        // Extra drops are added only when the entity behind the fatal damage is a player.
        if (!(event.getSource().m_7639_() instanceof Player)) return;

        Level level = entity.m_9236_();

        // Each block type rolls its own count independently.
        dropBlocks(event, level, entity, "minecraft", "diamond_block");
        dropBlocks(event, level, entity, "minecraft", "gold_block");
        dropBlocks(event, level, entity, "fenvilia", "ruby_block");
        dropBlocks(event, level, entity, "fenvilia", "onyx_block");
        dropBlocks(event, level, entity, "fenvilia", "sapphire_block");
    }

    private static void dropBlocks(LivingDropsEvent event, Level level, LivingEntity wither,
                                   String namespace, String path) {
        ResourceLocation loc = new ResourceLocation(namespace, path);

        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(loc));
        // When the id yields an empty stack, that block type is skipped and the others still drop.
        if (stack.m_41619_()) return;

        // nextInt(15) + 1 gives a count from 1 to 15.
        int count = RANDOM.nextInt(MAX_BLOCKS - MIN_BLOCKS + 1) + MIN_BLOCKS;

        while (count > 0) {
            // Splits the count into stacks no larger than the item's maximum stack size; with a
            // maximum of 64, any count up to 15 fits in one stack.
            int stackSize = Math.min(count, stack.m_41741_());
            ItemStack dropStack = stack.m_41777_();
            dropStack.m_41764_(stackSize);

            // Placed 0.4 above the wither's position, with a random sideways speed of up to 0.2 in
            // each direction and an upward speed from 0.3 to 0.5.
            ItemEntity itemEntity = new ItemEntity(level, wither.m_20185_(), wither.m_20186_() + 0.4, wither.m_20189_(), dropStack);

            itemEntity.m_20334_(
                    (RANDOM.nextDouble() - 0.5) * 0.4,
                    0.3 + RANDOM.nextDouble() * 0.2,
                    (RANDOM.nextDouble() - 0.5) * 0.4
            );

            // Added to the event's drop list rather than spawned directly, so normal drop handling
            // places these items.
            event.getDrops().add(itemEntity);

            count -= stackSize;
        }
    }
}
