/*
 * Scales mobs and adds combat rules according to a difficulty level from 0 to 8 read from the
 * server config. When a mob first joins a level it is tagged and given the tier for the current
 * level. Tiers 3 to 8 form a chain: each calls the tier below it first, then adds its own boosts,
 * equipment, effects and persistent-data tags. The hurt, attack, tick, death and explosion
 * handlers read the difficulty again on every event. Together with those tags they add
 * reinforcements, player debuffs, knockback reduction, fire removal, block breaking, effect clouds
 * and thrown potions. All randomness comes from one shared Random.
 */
package com.fenvilia.events;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class DifficultyEvents {

    /**
     * Shared by every handler: rolls for Chaos effects, enchant levels, reinforcements, debuffs,
     * fatal strikes and block breaking all draw from this one unseeded sequence.
     */
    private static final Random RANDOM = new Random();

    /**
     * Key marking a mob whose tier has already been applied; read and written only through
     * isProcessed and markProcessed.
     */
    private static final String TAG_PROCESSED = "fenvilia_processed";
    /**
     * Set by applyNightmare and read each tick to gate the m_20095_ call; because the tiers chain,
     * Extinction and Hardcore mobs carry it too.
     */
    private static final String TAG_NIGHTMARE = "fenvilia_nightmare";
    /**
     * Set by applyExtinction, and so also on Hardcore mobs; read by the tick handler's
     * block-breaking step.
     */
    private static final String TAG_EXTINCTION = "fenvilia_extinction";
    private static final String TAG_HARDCORE = "fenvilia_hardcore";
    /**
     * Short-lived flag: onLivingAttack sets it when a player hits a monster, and onLivingTick
     * removes it the next time it sees it, so each hit halves velocity once.
     */
    private static final String TAG_REDUCE_KB = "fenvilia_reduce_kb";
    /**
     * Set only on a successful 40% roll; once present, the mob can no longer trigger
     * callReinforcements.
     */
    private static final String TAG_REINFORCED = "fenvilia_reinforced";

    /**
     * Only blocks in this set can be removed by the Extinction aura; the tick handler checks the
     * block at each candidate position against it.
     */
    private static final Set<Block> MOB_BREAKABLE = Set.of(
        Blocks.f_50154_,
        Blocks.f_50484_, Blocks.f_50485_, Blocks.f_50486_, Blocks.f_50487_, Blocks.f_50488_, Blocks.f_220853_,
        Blocks.f_50132_,
        Blocks.f_50479_, Blocks.f_50480_, Blocks.f_50481_, Blocks.f_50482_, Blocks.f_50483_,
        Blocks.f_50058_,
        Blocks.f_50185_,
        Blocks.f_50705_, Blocks.f_50741_, Blocks.f_50742_, Blocks.f_50743_, Blocks.f_50744_, Blocks.f_50745_
    );

    /**
     * A missing value falls back to 2, which matches no case in the spawn switch and so leaves
     * mobs unchanged. intValue truncates, so 4.9 acts as 4, and values that truncate outside 0 to
     * 8 also hit the default case.
     */
    private static int getDifficulty() {
        Double val = ModConfigServerConfiguration.DIFFICULTYLEVEL.get();
        return val == null ? 2 : val.intValue();
    }

    /**
     * Keeps the two boss classes out of the stat changes in Weak and Obliteration and out of
     * Death's own steps; the tiers above Death do not consult it.
     */
    private static boolean isBoss(LivingEntity e) {
        return e instanceof WitherBoss || e instanceof EnderDragon;
    }

    /**
     * Every tier is limited to Monster instances, so animals and other Mob kinds are marked
     * processed but otherwise left alone.
     */
    private static boolean isHostile(Entity e) {
        return e instanceof Monster;
    }

    private static boolean isProcessed(Mob mob) {
        return mob.getPersistentData().m_128471_(TAG_PROCESSED);
    }

    private static void markProcessed(Mob mob) {
        mob.getPersistentData().m_128379_(TAG_PROCESSED, true);
    }

    /**
     * Reads the value with m_22135_ and writes value times factor back with m_22100_; a mob
     * lacking the attribute is skipped silently. Calls stack multiplicatively, so ×2 then ×1.5 on
     * 20 gives 60.
     */
    private static void multiplyAttr(Mob mob, Attribute attr, double factor) {
        AttributeInstance inst = mob.m_21051_(attr);
        if (inst != null) inst.m_22100_(inst.m_22135_() * factor);
    }

    /**
     * Same read-and-write-back as multiplyAttr, but adds flat, so repeated calls across tiers sum:
     * the five +2 calls up to Hardcore take 0 to 10.
     */
    private static void addAttr(Mob mob, Attribute attr, double flat) {
        AttributeInstance inst = mob.m_21051_(attr);
        if (inst != null) inst.m_22100_(inst.m_22135_() + flat);
    }

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (event.getEntity() instanceof Mob mob) {
            // An entity can join a level more than once. The tag is written before the tier is
            // chosen, so a mob is scaled at most once, at the difficulty in force on its first
            // join, and later config changes never rescale it.
            if (isProcessed(mob)) return;
            markProcessed(mob);

            // Read per spawn rather than cached, so a config change affects only mobs that join
            // afterwards.
            int diff = getDifficulty();

            // All tiers are applied once at spawn and are permanent
            switch (diff) {
                case 0 -> applyWimp(mob);
                case 1 -> applyWeak(mob);
                // Levels 0 and 1 are standalone. Levels 3 to 8 chain downward, so case 8 also runs
                // Extinction, Nightmare, Death, Chaos and Obliteration, in that nesting.
                case 3 -> applyObliteration(mob);
                case 4 -> applyChaos(mob);
                case 5 -> applyDeath(mob);        // on top of Chaos
                case 6 -> applyNightmare(mob);
                case 7 -> applyExtinction(mob);
                case 8 -> applyHardcore(mob);
                default -> { }
            }
        }
    }

    // ── WIMP ─────────────────────────────────────────────────────────────────
    private static void applyWimp(Mob mob) {
        // Removes target goals by class from f_21346_, then clears the current target with
        // m_6710_(null); target goals of any other class stay in place.
        if (!isHostile(mob)) return;
        mob.f_21346_.m_148105_().removeIf(w ->
            w.m_26015_() instanceof NearestAttackableTargetGoal
                || w.m_26015_() instanceof HurtByTargetGoal);
        mob.m_6710_(null);
    }

    // ── WEAK ─────────────────────────────────────────────────────────────────
    private static void applyWeak(Mob mob) {
        if (!isHostile(mob) || isBoss(mob)) return;
        AttributeInstance hp = mob.m_21051_(Attributes.f_22276_);
        if (hp == null) return;
        // Example: 20 becomes 10, and m_21153_ receives the same 10 so both values agree.
        double half = hp.m_22135_() * 0.5;
        hp.m_22100_(half);
        mob.m_21153_((float) half);
    }

    // ── OBLITERATION ─────────────────────────────────────────────────────────
    private static void applyObliteration(Mob mob) {
        if (!isHostile(mob)) return;
        // Bosses skip the stat changes but still reach the armor lines, which only match Zombie
        // and AbstractSkeleton.
        if (!isBoss(mob)) {
            multiplyAttr(mob, Attributes.f_22276_, 2.0);
            addAttr(mob, Attributes.f_22284_, 2.0);
            // Passing m_21233_ into m_21153_ right after the multiply keeps the two in step; each
            // later f_22276_ multiplier repeats this pair. Here 20 becomes 40.
            mob.m_21153_(mob.m_21233_());
        }
        if (mob instanceof Zombie) equipArmorSet(mob, ArmorTier.IRON);
        if (mob instanceof AbstractSkeleton) equipArmorSet(mob, ArmorTier.IRON);
    }

    // ── CHAOS ─────────────────────────────────────────────────────────────────
    // PERMANENT: speed multiplier + 1 or 2 random status effects
    private static void applyChaos(Mob mob) {
        // Obliteration's own isHostile return does not stop this method, so the check is repeated;
        // every chained tier follows the same pattern.
        applyObliteration(mob);
        if (!isHostile(mob)) return;
        // f_22279_ doubles here and is multiplied by 1.8 again at Hardcore, giving 3.6 times the
        // original.
        multiplyAttr(mob, Attributes.f_22279_, 2.0);
        MobEffect[] pool = {MobEffects.f_19606_, MobEffects.f_19596_, MobEffects.f_19600_};
        // The draws are independent, so both can land on the same effect from the three-entry
        // pool.
        int count = 1 + RANDOM.nextInt(2); // 1 or 2 effects
        for (int i = 0; i < count; i++) {
            // Amplifier 0, infinite duration, no particles
            mob.m_7292_(new MobEffectInstance(pool[RANDOM.nextInt(pool.length)], Integer.MAX_VALUE, 0, false, false));
        }
    }

    // ── DEATH ────────────────────────────────────────────────────────────────
    // Everything from Chaos PLUS special equipment
    private static void applyDeath(Mob mob) {
        applyChaos(mob);
        if (!isHostile(mob)) return;

        // Bosses return after the Chaos kit, so they keep Chaos's f_22279_ change and effects but
        // get none of the steps below.
        if (isBoss(mob)) return; // bosses skip stat boosts and equipment changes

        // Stat boosts (permanent, applied once)
        multiplyAttr(mob, Attributes.f_22276_, 1.5); // HP ×1.5
        mob.m_21153_(mob.m_21233_());
        addAttr(mob, Attributes.f_22284_, 2.0);
        // With Obliteration, f_22276_ is now 3 times base (20 → 40 → 60) and f_22284_ is +4;
        // f_22281_ starts its own chain here at ×2.
        multiplyAttr(mob, Attributes.f_22281_, 2.0);

        // Equipment per mob type
        if (mob instanceof Zombie zombie) {
            // The sword is built fresh with a random enchant level of 1 or 2. equipEnchantedArmor
            // then overwrites the plain iron set that Obliteration put in the four armor slots.
            ItemStack sword = new ItemStack(Items.f_42383_);
            sword.m_41663_(Enchantments.f_44977_, 1 + RANDOM.nextInt(2));
            zombie.m_8061_(EquipmentSlot.MAINHAND, sword);
            zombie.m_21409_(EquipmentSlot.MAINHAND, 0f);
            equipEnchantedArmor(zombie, ArmorTier.IRON);
        }

        if (mob instanceof AbstractSkeleton skeleton) {
            // Enchants the stack the skeleton already holds, and only when its m_41619_ check is
            // false; no new item is created, so otherwise the skeleton gets only the armor.
            ItemStack bow = skeleton.m_21205_();
            if (!bow.m_41619_()) bow.m_41663_(Enchantments.f_44988_, 1 + RANDOM.nextInt(2));
            equipEnchantedArmor(skeleton, ArmorTier.IRON);
        }

        if (mob instanceof Creeper creeper) {
            // f_42468_ is the same item helmet(IRON) returns, given one level of f_44965_, the
            // enchantment that equipEnchantedArmor uses.
            ItemStack helmet = new ItemStack(Items.f_42468_);
            helmet.m_41663_(Enchantments.f_44965_, 1);
            creeper.m_8061_(EquipmentSlot.HEAD, helmet);
            creeper.m_21409_(EquipmentSlot.HEAD, 0f);
        }
    }

    // ── NIGHTMARE ────────────────────────────────────────────────────────────
    // PERMANENT base: everything from Death PLUS strong stat boosts.
    private static void applyNightmare(Mob mob) {
        applyDeath(mob); // base: full Death kit
        // From here upward no tier checks isBoss, so the boss exclusion in applyDeath covers only
        // Death's own steps.
        if (!isHostile(mob)) return;

        // Additional stat boosts on top of Death (permanent)
        multiplyAttr(mob, Attributes.f_22276_, 1.333); // HP: +33.3% → Death ×1.5 → Nightmare ×2.0 total
        // Traced through the chain, f_22276_ goes 20 → 40 → 60 → 79.98 here; after the next lines
        // f_22281_ stands at ×2.5 and f_22284_ at +6.
        mob.m_21153_(mob.m_21233_());
        multiplyAttr(mob, Attributes.f_22281_, 1.25); // Damage: +25%
        addAttr(mob, Attributes.f_22284_, 2.0); // +2 Armor
        multiplyAttr(mob, Attributes.f_22277_, 3.0); // Follow Range ×3

        // This tag, not the stat changes, is what the tick handler checks before m_20095_. It is
        // set after the early return, so only Monsters carry it.
        mob.getPersistentData().m_128379_(TAG_NIGHTMARE, true);
    }

    // ── EXTINCTION ───────────────────────────────────────────────────────────
    // Everything from Nightmare + extra stat scaling
    // BASE extra: +25% HP, +20% dmg, +2 armor
    private static void applyExtinction(Mob mob) {
        applyNightmare(mob);
        if (!isHostile(mob)) return;

        // Additional stat scaling on top of Nightmare (permanent)
        multiplyAttr(mob, Attributes.f_22276_, 1.25); // +25% HP more
        // Running totals from a base of 20: f_22276_ about 99.98, f_22281_ ×3.0, f_22284_ +8.
        mob.m_21153_(mob.m_21233_());
        multiplyAttr(mob, Attributes.f_22281_, 1.2); // +20% dmg more
        addAttr(mob, Attributes.f_22284_, 2.0); // +2 more Armor

        // Tag for tick handler: block-breaking aura
        mob.getPersistentData().m_128379_(TAG_EXTINCTION, true);
    }

    // Tag animals joining the world at Extinction+
    @SubscribeEvent
    public static void onNeutralJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        // A second handler on the same event as onEntityJoinWorld; it has no processed guard, so
        // the flag is rewritten on each join while the level is 7 or above.
        if (getDifficulty() < 7) return;
        if (!(event.getEntity() instanceof Animal animal)) return;
        animal.getPersistentData().m_128379_("fenvilia_neutral_hostile", true);
    }

    // ── HARDCORE ─────────────────────────────────────────────────────────────
    // Everything from Extinction + massive further scaling.
    // BASE extra on top of Extinction:
    //   +100% HP (Extinction already +25%, this adds another ×2)
    //   +33% dmg (on top of Extinction's +20%)
    //   +2 more armor
    //   +80% speed (permanent base)
    private static void applyHardcore(Mob mob) {
        applyExtinction(mob); // full Extinction base
        if (!isHostile(mob)) return;

        // Additional stat scaling on top of Extinction (permanent base)
        multiplyAttr(mob, Attributes.f_22276_, 2.0); // HP ×2 base
        // Final totals from a base of 20: f_22276_ about 199.95, f_22284_ +10, f_22281_ about ×4.0
        // (2 × 1.25 × 1.2 × 1.333), f_22279_ ×3.6.
        mob.m_21153_(mob.m_21233_());
        multiplyAttr(mob, Attributes.f_22281_, 1.333); // +33% dmg
        addAttr(mob, Attributes.f_22284_, 2.0); // +2 more Armor
        multiplyAttr(mob, Attributes.f_22279_, 1.8); // +80% speed

        mob.getPersistentData().m_128379_(TAG_HARDCORE, true);
        // Two permanent level II effects at spawn as a solid baseline
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, 1, false, false));
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, 1, false, false));
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        // Read per event, so changing the config alters these hit rules at once, even for mobs
        // scaled earlier.
        int diff = getDifficulty();
        LivingEntity victim = event.getEntity();
        // When the source's m_7639_ is null, no instanceof check below matches and no rule fires.
        Entity attacker = event.getSource().m_7639_();

        // Chaos+: 40% chance (once per mob) to call reinforcements of the same type when a player attacks
        if (diff >= 4 && victim instanceof Mob mob
                && attacker instanceof Player
                && !mob.getPersistentData().m_128471_(TAG_REINFORCED)
                && RANDOM.nextFloat() < 0.40f) {
            // The tag is set before spawning and only on success. A failed roll leaves later
            // player hits free to roll again; a success locks the mob out for good.
            mob.getPersistentData().m_128379_(TAG_REINFORCED, true);
            callReinforcements(mob);
        }

        // Death+: one random debuff for players hit by a monster
        if (diff >= 5 && victim instanceof ServerPlayer player && attacker instanceof Monster) {
            // nextInt(3) gives 0, 1 or 2 with equal chance, so exactly one debuff is applied per
            // qualifying hit.
            switch (RANDOM.nextInt(3)) {
                case 0 -> player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 160, 1)); // 8s, level II
                case 1 -> player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0)); // 10s, level I
                case 2 -> player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2)); // 5s, level III
            }
        }

        // Death+: 50% damage bonus for qualifying Monster→Player hits
        if (diff >= 5 && victim instanceof ServerPlayer sp && sp.m_21254_()
                && attacker instanceof Monster) {
            // Changes the amount this event will apply, e.g. 6 becomes 9; it only runs when the
            // player's m_21254_ check is true.
            event.setAmount(event.getAmount() * 1.5f);
        }

        // Hardcore: 25% chance for a single Monster hit to deal 90% of player max HP
        if (diff >= 8 && victim instanceof ServerPlayer player && attacker instanceof Monster
                && RANDOM.nextFloat() < 0.25f) {
            // Example: an m_21233_ of 20 gives 18. This is a second, separate m_6469_ call with a
            // new source, on top of the original hit whose amount this event still carries.
            float lethalDmg = player.m_21233_() * 0.90f;
            player.m_6469_(player.m_9236_().m_269111_().m_269425_(), lethalDmg);
            player.m_5661_(Component.m_237113_("§4☠ Fatal Strike!"), true);
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        int diff = getDifficulty();
        LivingEntity victim = event.getEntity();
        Entity attacker = event.getSource().m_7639_();

        // Death+: tag monsters hit by a player so their knockback is halved next tick
        if (diff >= 5 && victim instanceof Monster mob && attacker instanceof Player) {
            // Only the tag is set here; the velocity change happens in onLivingTick.
            mob.getPersistentData().m_128379_(TAG_REDUCE_KB, true);
        }

        // Hardcore: reset the attacking player's attack cooldown
        if (diff >= 8 && attacker instanceof ServerPlayer player) {
            player.m_36334_();
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        int diff = getDifficulty();
        LivingEntity entity = event.getEntity();

        // Nightmare+: keep tagged mobs from burning
        if (diff >= 6 && entity instanceof Mob mob
                && mob.getPersistentData().m_128471_(TAG_NIGHTMARE)) {
            // Runs every tick while the tag is present and the level is 6 or more; lowering the
            // level stops it without removing the tag.
            mob.m_20095_();
        }

        // Halve horizontal knockback one tick after a player hit
        if (diff >= 5 && entity instanceof Monster mob
                && mob.getPersistentData().m_128471_(TAG_REDUCE_KB)) {
            // The tag is cleared first so the halving happens once per hit. Example: velocity
            // (0.4, 0.3, -0.2) becomes (0.2, 0.3, -0.1), with the middle component kept.
            mob.getPersistentData().m_128473_(TAG_REDUCE_KB);
            mob.m_20334_(mob.m_20184_().f_82479_ * 0.5, mob.m_20184_().f_82480_, mob.m_20184_().f_82481_ * 0.5);
        }

        // Extinction+: block-breaking aura
        if (diff >= 7 && entity instanceof Monster mob
                && mob.getPersistentData().m_128471_(TAG_EXTINCTION)
                && mob.f_19797_ % 40 == 0
                && mob.m_9236_() instanceof ServerLevel sl) {
            // Runs only on ticks where f_19797_ is a multiple of 40. The candidates are the four
            // positions from m_122012_, m_122019_, m_122029_ and m_122024_ around m_20183_, then
            // the same four shifted by m_7494_, checked in that order.
            BlockPos pos = mob.m_20183_();
            // Only the first breakable neighbour gets a 33% chance to break
            for (BlockPos candidate : List.of(
                pos.m_122012_(), pos.m_122019_(), pos.m_122029_(), pos.m_122024_(),
                pos.m_122012_().m_7494_(), pos.m_122019_().m_7494_(),
                pos.m_122029_().m_7494_(), pos.m_122024_().m_7494_())) {
                BlockState bs = sl.m_8055_(candidate);
                // A match ends the loop whether or not the 33% roll succeeds. At most one block
                // breaks per check, and later positions are not tried while an earlier match
                // remains.
                if (MOB_BREAKABLE.contains(bs.m_60734_())) {
                    if (RANDOM.nextFloat() < 0.33f) {
                        sl.m_46961_(candidate, true);
                    }
                    break;
                }
            }
        }
    }

    // Nightmare+: exploded creepers leave an effect cloud; zombies/skeletons throw a potion on death
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (getDifficulty() < 6) return;
        LivingEntity entity = event.getEntity();

        // The string from m_19385_ must equal "explosion" exactly; any other death cause leaves no
        // cloud.
        if (entity instanceof Creeper
            && event.getSource().m_19385_().equals("explosion")
            && entity.m_9236_() instanceof ServerLevel sl) {
            AreaEffectCloud cloud = new AreaEffectCloud(sl, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            cloud.m_19712_(3.0f);
            cloud.m_19734_(200);
            // The value given to m_19738_ is derived from the cloud's own m_19743_ and m_19748_
            // readings after the two setters above, so it follows whatever those setters leave.
            cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19615_, 80, 0));
            sl.m_7967_(cloud);
        }

        // Zombies and Skeletons throw a potion on death
        if ((entity instanceof Zombie || entity instanceof AbstractSkeleton)
            && entity.m_9236_() instanceof ServerLevel sl) {
            // Find nearest player within 16 blocks
            Player nearest = sl.m_45930_(entity, 16.0);
            // If no player is found within 16 of the dying mob, no potion is thrown.
            if (nearest != null) {
                ThrownPotion potion = new ThrownPotion(sl, entity);
                ItemStack potionStack = new ItemStack(Items.f_42736_);
                PotionUtils.m_43549_(potionStack, Potions.f_43582_);
                potion.m_37446_(potionStack);
                // Direct the throw towards the player
                double dx = nearest.m_20185_() - entity.m_20185_();
                // Aim is the raw difference between the two positions, with m_20188_ on both for
                // height; no lead or arc is added before m_6686_.
                double dy = (nearest.m_20188_()) - entity.m_20188_();
                double dz = nearest.m_20189_() - entity.m_20189_();
                potion.m_6686_(dx, dy, dz, 0.75f, 4.0f);
                sl.m_7967_(potion);
            }
        }
    }

    // Nightmare+: a creeper that explodes by itself dies without a death event, so its cloud is left here
    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        // Builds the same cloud as onLivingDeath, chosen by m_253049_ of the explosion being a
        // Creeper; the death cause is not checked here, only the difficulty and the level type.
        if (getDifficulty() >= 6 && event.getExplosion().m_253049_() instanceof Creeper creeper
            && event.getLevel() instanceof ServerLevel sl) {
            AreaEffectCloud cloud = new AreaEffectCloud(sl, creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_());
            cloud.m_19712_(3.0f);
            cloud.m_19734_(200);
            cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19615_, 80, 0));
            sl.m_7967_(cloud);
        }
    }

    private static void callReinforcements(Mob mob) {
        if (!(mob.m_9236_() instanceof ServerLevel sl)) return;
        EntityType<?> type = mob.m_6095_();
        // Makes 1 to 3 attempts. Each offset is (nextDouble - 0.5) × 8, which lies in [-4, 4); for
        // x = 100 and a draw of 0.9 that gives 103.2.
        int count = 1 + RANDOM.nextInt(3);
        for (int i = 0; i < count; i++) {
            double ox = mob.m_20185_() + (RANDOM.nextDouble() - 0.5) * 8;
            double oz = mob.m_20189_() + (RANDOM.nextDouble() - 0.5) * 8;
            BlockPos spawnPos = BlockPos.m_274561_(ox, mob.m_20186_(), oz);
            // An attempt whose block below fails the m_280296_ check is dropped, not retried, so
            // fewer than count mobs may appear.
            if (sl.m_8055_(spawnPos.m_7495_()).m_280296_()) {
                // A new entity of the mob's own type. Once m_7967_ adds it, it joins the level and
                // passes through onEntityJoinWorld like any other spawn, so it gets the current
                // tier.
                Entity spawned = type.m_20615_(sl);
                if (spawned instanceof Mob reinforcement) {
                    reinforcement.m_7678_(ox, mob.m_20186_(), oz, RANDOM.nextFloat() * 360f, 0f);
                    // m_6518_ receives REINFORCEMENT as the spawn type and null for its last two
                    // arguments.
                    reinforcement.m_6518_(sl, sl.m_6436_(spawnPos), MobSpawnType.REINFORCEMENT, null, null);
                    sl.m_7967_(reinforcement);
                }
            }
        }
    }

    // ── Armor helpers ─────────────────────────────────────────────────────────
    private enum ArmorTier { LEATHER, GOLD, CHAIN, IRON, DIAMOND, NETHERITE }

    /**
     * Puts a fresh unenchanted item in each of the four armor slots and sets each slot's m_21409_
     * value to 0f, as the single-item equips in applyDeath do.
     */
    private static void equipArmorSet(Mob mob, ArmorTier tier) {
        mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(helmet(tier)));
        mob.m_8061_(EquipmentSlot.CHEST, new ItemStack(chestplate(tier)));
        mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(leggings(tier)));
        mob.m_8061_(EquipmentSlot.FEET, new ItemStack(boots(tier)));
        mob.m_21409_(EquipmentSlot.HEAD, 0f);
        mob.m_21409_(EquipmentSlot.CHEST, 0f);
        mob.m_21409_(EquipmentSlot.LEGS, 0f);
        mob.m_21409_(EquipmentSlot.FEET, 0f);
    }

    /**
     * Each piece gets one level of f_44965_ before placement. It writes the same four slots as
     * equipArmorSet, so calling it afterwards replaces that set.
     */
    private static void equipEnchantedArmor(Mob mob, ArmorTier tier) {
        ItemStack[] pieces = {new ItemStack(helmet(tier)), new ItemStack(chestplate(tier)), new ItemStack(leggings(tier)), new ItemStack(boots(tier))};
        for (ItemStack piece : pieces) piece.m_41663_(Enchantments.f_44965_, 1);
        mob.m_8061_(EquipmentSlot.HEAD, pieces[0]);
        mob.m_8061_(EquipmentSlot.CHEST, pieces[1]);
        mob.m_8061_(EquipmentSlot.LEGS, pieces[2]);
        mob.m_8061_(EquipmentSlot.FEET, pieces[3]);
        mob.m_21409_(EquipmentSlot.HEAD, 0f);
        mob.m_21409_(EquipmentSlot.CHEST, 0f);
        mob.m_21409_(EquipmentSlot.LEGS, 0f);
        mob.m_21409_(EquipmentSlot.FEET, 0f);
    }

    /**
     * Switch expressions over the enum must cover every constant, so adding a tier means adding a
     * case here and in the three methods below, or the code will not compile.
     */
    private static Item helmet(ArmorTier t) {
        return switch (t) {
            case LEATHER -> Items.f_42407_;
            case GOLD -> Items.f_42476_;
            case CHAIN -> Items.f_42464_;
            case IRON -> Items.f_42468_;
            case DIAMOND -> Items.f_42472_;
            case NETHERITE -> Items.f_42480_;
        };
    }

    private static Item chestplate(ArmorTier t) {
        return switch (t) {
            case LEATHER -> Items.f_42408_;
            case GOLD -> Items.f_42477_;
            case CHAIN -> Items.f_42465_;
            case IRON -> Items.f_42469_;
            case DIAMOND -> Items.f_42473_;
            case NETHERITE -> Items.f_42481_;
        };
    }

    private static Item leggings(ArmorTier t) {
        return switch (t) {
            case LEATHER -> Items.f_42462_;
            case GOLD -> Items.f_42478_;
            case CHAIN -> Items.f_42466_;
            case IRON -> Items.f_42470_;
            case DIAMOND -> Items.f_42474_;
            case NETHERITE -> Items.f_42482_;
        };
    }

    private static Item boots(ArmorTier t) {
        return switch (t) {
            case LEATHER -> Items.f_42463_;
            case GOLD -> Items.f_42479_;
            case CHAIN -> Items.f_42467_;
            case IRON -> Items.f_42471_;
            case DIAMOND -> Items.f_42475_;
            case NETHERITE -> Items.f_42483_;
        };
    }
}
