/*
 * Runs a giant spider mob that sleeps until a player comes within getAwakenRadiusBlocks or it
 * takes damage, then spends 10 calls awakening before its goals and abilities start. Once awake,
 * each m_6075_ call heals on a timer, clears blocks around its body, counts down cooldowns and, if
 * no ability is running, either leaps at a far target or rolls one random number to pick one of
 * six abilities. Each ability is a small state machine: a start method sets an active flag and the
 * animationprocedure string, the tick advances a timer, deals damage once at a fixed count, then
 * clears the flag and sets that ability's cooldown. The animation string is read by the two
 * geckolib predicates, which play it once and reset it to "empty". Subclasses must supply onDie
 * and can override the texture, melee damage, awaken radius, regen ranges and onHitEffect.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.EntityTitan;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animation.RawAnimation;

public abstract class AbstractCaveSpiderTitanEntity extends EntityTitan {

    // Damage hitbox is wider than the collision box
    protected static final float COLLISION_SCALE = 32f;
    /**
     * Multiplies the size values to build the damage box, so that box is 1.75 times larger on each
     * axis than the size it starts from; the melee reach and the jump landing radius use the same
     * factor.
     */
    protected static final float DAMAGE_SCALE    = 1.75f;

    /**
     * The box is centred on the entity horizontally and starts at its base height. For a size
     * value of 10 and height 10 the half-width is 10 × 1.75 × 0.5 = 8.75 and the box rises 17.5.
     */
    protected AABB getDamageHitbox() {
        double halfWidth = m_20205_() * DAMAGE_SCALE * 0.5;
        double height = m_20206_() * DAMAGE_SCALE;
        return new AABB(m_20185_() - halfWidth, m_20186_(), m_20189_() - halfWidth, m_20185_() + halfWidth, m_20186_() + height, m_20189_() + halfWidth);
    }

    /**
     * Each key gets its starting value in m_8097_; the getters and setters below read and write
     * through these keys.
     */
    public static final EntityDataAccessor<Boolean> SHOOT =
            SynchedEntityData.m_135353_(AbstractCaveSpiderTitanEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Only the start methods, the two landing transitions and startAwaken write this, so it keeps
     * the last ability name after animationprocedure returns to "empty".
     */
    public static final EntityDataAccessor<String> ANIMATION =
            SynchedEntityData.m_135353_(AbstractCaveSpiderTitanEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.m_135353_(AbstractCaveSpiderTitanEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Written on the server on every awake-or-asleep call as asleep && !awakening;
     * movementPredicate reads it to loop the sleep animation.
     */
    public static final EntityDataAccessor<Boolean> SLEEP_VISUAL =
            SynchedEntityData.m_135353_(AbstractCaveSpiderTitanEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Local one-shot animation name; "empty" means none, which lets movementPredicate pick idle or
     * walk. Start methods set it, ability endings reset it, and procedurePredicate can also reset
     * it when its controller stops.
     */
    public String animationprocedure = "empty";
    /**
     * The value procedurePredicate saw on its previous call, used to detect a new name and force a
     * controller reset.
     */
    String prevAnim = "empty";

    /**
     * Sleep runs asleep, then awakening for 10 calls, then awake. While either flag is set, every
     * AI goal refuses to run, m_21525_ reports true, m_8107_ pins the facing values and m_6075_
     * returns before regen and abilities.
     */
    protected boolean asleep  = true;
    private   boolean awakening = false;
    private   int     awakenTimer = 0;

    // Ability cooldowns and state
    private int     jumpAttackCooldown = 0;
    /**
     * The jump attack has two phases: jumpActive while airborne until m_20096_ is true, then
     * jumpLanding for 5 calls, with damage on the first landing call only.
     */
    private boolean jumpActive         = false;
    private boolean jumpLanding        = false;
    private int     jumpLandingTimer   = 0;
    private boolean jumpDamageDealt    = false;

    private int     sweepCooldown      = 0;
    /**
     * Sweep lasts 40 calls, deals damage on call 20, then sets a 120-call cooldown.
     */
    private boolean sweepActive        = false;
    private int     sweepTimer         = 0;
    private boolean sweepDamageDealt   = false;

    private int     frontalClapCooldown = 0;
    /**
     * Frontal clap lasts 15 calls, deals damage on call 10, then sets a 100-call cooldown.
     */
    private boolean frontalClapActive   = false;
    private int     frontalClapTimer    = 0;
    private boolean frontalClapDamageDealt = false;

    private int     forceSmashCooldown  = 0;
    /**
     * Force smash mirrors the jump attack with a higher launch, a wider landing blast and a
     * 400-call cooldown.
     */
    private boolean forceSmashActive    = false;
    private boolean forceSmashLanding   = false;
    private int     forceSmashLandingTimer = 0;
    private boolean forceSmashDamageDealt  = false;

    // Ranged abilities
    private int     lightningShootCooldown = 0;
    /**
     * Lightning shot lasts 110 calls and fires on call 70, then sets a 180-call cooldown.
     */
    private boolean lightningShootActive   = false;
    private int     lightningShootTimer    = 0;
    private boolean lightningShootFired    = false;

    private int     webShotCooldown = 0;
    /**
     * Web shot lasts 10 calls and fires on call 5, then sets an 80-call cooldown.
     */
    private boolean webShotActive   = false;
    private int     webShotTimer    = 0;
    private boolean webShotFired    = false;

    // Long leap to chase targets at distance
    private static final double LONG_LEAP_TRIGGER_DIST_SQ = 100.0 * 100.0;
    /**
     * Passed as the second argument to longLeapTowards.
     */
    private static final double LONG_LEAP_MAX_DISTANCE    = 300.0;
    /**
     * Set to 100 after each leap and counted down on every awake call, whether or not another
     * ability is running.
     */
    private int longLeapCooldown = 0;

    /**
     * Counts awake server calls; a heal happens each time it reaches 20.
     */
    private int regenTimer = 0;

    /**
     * Starts asleep; a saved tag read later in m_7378_ may overwrite both sleep flags.
     */
    protected AbstractCaveSpiderTitanEntity(EntityType<? extends AbstractCaveSpiderTitanEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 1000;
        m_21557_(false);
        m_274367_(0.6f);
        m_21530_();
        this.asleep = true;
    }

    @Override public TitanStatus getTitanStatus() { return TitanStatus.LESSER; }
    /**
     * m_6972_ multiplies the base dimensions by this value, so the collision box is 32 times the
     * base size.
     */
    @Override public double getTitanSizeMultiplier() { return COLLISION_SCALE; }

    /**
     * Rejects attackers whose runtime class is exactly this one, so titans of the same subclass
     * are refused while other subclasses still go to the superclass check.
     */
    @Override
    protected boolean isAllowedAttacker(Entity attacker) {
        if (attacker.getClass() == this.getClass()) return false;
        return super.isAllowedAttacker(attacker);
    }

    /**
     * Called after each successful melee hit and after each entity hit by an ability; overriding
     * it changes every on-hit effect at once.
     */
    protected void onHitEffect(LivingEntity target) {
        applyPoison(target);
    }

    protected abstract void onDie(DamageSource source);
    protected String getDefaultTextureName() { return "cave_spider"; }
    /**
     * Two-element array read as {min, max}; m_7327_ picks a uniform value between them on each
     * attack.
     */
    protected double[] getMeleeDamageRange() { return new double[]{ 13_000.0, 103_000.0 }; }
    protected double getAwakenRadiusBlocks() { return 32.0; }
    /**
     * Two-element array read as {min, max} for each 20-call heal.
     */
    protected float[] getRegenAmountRange() { return new float[]{ 70.0f, 90.0f }; }

    /**
     * Reports true while asleep or awakening, as well as whenever the superclass does.
     */
    @Override
    public boolean m_21525_() {
        return asleep || awakening || super.m_21525_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        // The texture default comes from getDefaultTextureName, so a subclass override changes the
        // starting texture.
        this.f_19804_.m_135372_(TEXTURE, getDefaultTextureName());
        this.f_19804_.m_135372_(SLEEP_VISUAL, true);
    }

    /**
     * The texture string is written to the save tag under "Texture" and restored through this
     * setter.
     */
    public void setTexture(String t)  { this.f_19804_.m_135381_(TEXTURE, t); }
    public String getTexture()        { return this.f_19804_.m_135370_(TEXTURE); }

    public String getSyncedAnimation() { return this.f_19804_.m_135370_(ANIMATION); }
    public void setAnimation(String animation) { this.f_19804_.m_135381_(ANIMATION, animation); }

    @Override public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    /**
     * Goals with lower numbers come first within each selector, so snow golem titans at 1 are
     * chosen over the hurt-by goal at 2 and players at 5. Each goal's start and continue checks
     * are wrapped to fail while asleep or awakening; RandomLookAroundGoal wraps only its start
     * check.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override protected double m_6639_(LivingEntity entity) {
                // Squared reach is (own size × 1.75 × 0.5 + target size × 0.5)²; for sizes 10 and
                // 1 that is (8.75 + 0.5)² = 9.25² ≈ 85.6, matching the edge of the damage box plus
                // half the target.
                double reach = (AbstractCaveSpiderTitanEntity.this.m_20205_() * DAMAGE_SCALE * 0.5) + (entity.m_20205_() * 0.5);
                return reach * reach;
            }
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
            @Override public boolean m_8045_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8045_(); }
        });
        // Snow golem titans are targeted ahead of players.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, SnowGolemTitanEntity.class, false, false) {
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
            @Override public boolean m_8045_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8045_(); }
        });
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
            @Override public boolean m_8045_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8) {
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
            @Override public boolean m_8045_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false) {
            @Override public boolean m_8036_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8036_(); }
            @Override public boolean m_8045_() { return !AbstractCaveSpiderTitanEntity.this.asleep && !AbstractCaveSpiderTitanEntity.this.awakening && super.m_8045_(); }
        });
    }

    @Override public MobType m_6336_() { return MobType.f_21640_; }

    /**
     * Adds one extra stack on top of whatever the superclass drops.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        m_19983_(new ItemStack(Items.f_42591_));
    }

    /**
     * Each sound is looked up in the Forge registry by name on every call rather than cached.
     */
    public SoundEvent m_7515_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")); }
    @Override public void m_7355_(BlockPos pos, BlockState block) { this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1); }
    public SoundEvent m_7975_(DamageSource ds) { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt")); }
    public SoundEvent m_5592_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death")); }

    /**
     * Rolls the damage, writes it into the attack attribute's base value, then lets the superclass
     * perform the hit with it. With the default range and a roll of 0.5 the damage is 13000 + 0.5
     * × 90000 = 58000. The attribute keeps the last rolled value between attacks.
     */
    @Override
    public boolean m_7327_(Entity target) {
        double[] range = getMeleeDamageRange();
        double dmg = range[0] + (f_19796_.m_188500_() * (range[1] - range[0]));
        m_21051_(Attributes.f_22281_).m_22100_(dmg);
        boolean hit = super.m_7327_(target);
        // The hit effect runs only when the superclass reports a hit and the target is a
        // LivingEntity.
        if (hit && target instanceof LivingEntity living) {
            onHitEffect(living);
        }
        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The first damage while sleeping starts the awakening; damage during the awakening does
        // not restart its count.
        if (asleep && !awakening) {
            startAwaken();
        }
        // Call for help: if hit for a significant amount, nearby same-class family members target the attacker.
        Entity attackerEntity = source.m_7639_();
        // The threshold is checked against the incoming amount before the superclass handles it,
        // so allies are alerted even if the superclass then rejects the damage.
        if (attackerEntity instanceof LivingEntity attacker && amount > 25.0f) {
            alertFamily(attacker);
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Runs only on a ServerLevel. It searches a box grown by 100 in each direction from this
     * entity's box and hands the attacker to m_6710_ on each Mob whose class is exactly this one,
     * skipping itself.
     */
    private void alertFamily(LivingEntity attacker) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        for (Mob entity : serverLevel.m_45976_(Mob.class,
                this.m_20191_().m_82400_(100.0))) {
            if (entity == this) continue;
            if (entity.getClass() != this.getClass()) continue;
            entity.m_6710_(attacker);
        }
    }

    /**
     * The superclass runs first, so onDie sees the entity after the superclass death handling.
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        onDie(source);
    }

    /**
     * Saves the texture, all seven cooldowns and both sleep flags. Active flags, ability timers
     * and awakenTimer are not saved, so an ability in progress is not resumed after reload and an
     * interrupted awakening restarts its 10-call count.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128359_("Texture",     this.getTexture());
        tag.m_128405_("JumpAttackCooldown",     jumpAttackCooldown);
        tag.m_128405_("SweepCooldown",          sweepCooldown);
        tag.m_128405_("FrontalClapCooldown",    frontalClapCooldown);
        tag.m_128405_("ForceSmashCooldown",     forceSmashCooldown);
        tag.m_128405_("LightningShootCooldown", lightningShootCooldown);
        tag.m_128405_("WebShotCooldown",        webShotCooldown);
        tag.m_128405_("LongLeapCooldown",       longLeapCooldown);
        tag.m_128379_("Asleep",    this.asleep);
        tag.m_128379_("Awakening", this.awakening);
    }

    /**
     * Each key is read only if present, so a tag missing a key leaves the value set by the
     * constructor or field initializer.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Texture"))                 this.setTexture(tag.m_128461_("Texture"));
        if (tag.m_128441_("JumpAttackCooldown"))     jumpAttackCooldown     = tag.m_128451_("JumpAttackCooldown");
        if (tag.m_128441_("SweepCooldown"))          sweepCooldown          = tag.m_128451_("SweepCooldown");
        if (tag.m_128441_("FrontalClapCooldown"))    frontalClapCooldown    = tag.m_128451_("FrontalClapCooldown");
        if (tag.m_128441_("ForceSmashCooldown"))     forceSmashCooldown     = tag.m_128451_("ForceSmashCooldown");
        if (tag.m_128441_("LightningShootCooldown")) lightningShootCooldown = tag.m_128451_("LightningShootCooldown");
        if (tag.m_128441_("WebShotCooldown"))        webShotCooldown        = tag.m_128451_("WebShotCooldown");
        if (tag.m_128441_("LongLeapCooldown"))       longLeapCooldown       = tag.m_128451_("LongLeapCooldown");
        if (tag.m_128441_("Asleep"))    this.asleep    = tag.m_128471_("Asleep");
        if (tag.m_128441_("Awakening")) this.awakening = tag.m_128471_("Awakening");
    }

    /**
     * Order matters: sleep handling and the SLEEP_VISUAL sync run before the early return, and
     * ability selection runs before the ability timers, so an ability started here advances its
     * timer on the same call; a sweep started now reaches sweepTimer 1 before this call ends.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        m_6210_();
        if (!m_9236_().f_46443_) tickTitan();

        // Only the server looks for a player within getAwakenRadiusBlocks, 32 blocks by default;
        // any player found starts the awakening.
        if (asleep && !awakening && !m_9236_().f_46443_) {
            net.minecraft.world.entity.player.Player nearest = m_9236_().m_45930_(this, getAwakenRadiusBlocks());
            if (nearest != null) startAwaken();
        }
        // This countdown has no f_46443_ guard, unlike the player check above.
        if (awakening) {
            awakenTimer++;
            // After 10 calls the entity is awake; resetting animationprocedure here ends the
            // awaken animation even if it is longer.
            if (awakenTimer >= 10) {
                awakening = false; awakenTimer = 0; asleep = false; animationprocedure = "empty";
            }
        }
        if (!m_9236_().f_46443_) this.f_19804_.m_135381_(SLEEP_VISUAL, asleep && !awakening);
        // Nothing below runs while sleeping or awakening: no regen, block clearing, cooldown
        // countdown or ability choice.
        if (asleep || awakening) return;

        // Regen
        if (!m_9236_().f_46443_) {
            regenTimer++;
            if (regenTimer >= 20) {
                regenTimer = 0;
                float[] range = getRegenAmountRange();
                // Uniform heal inside the regen range; with the defaults and a roll of 0.25 it is
                // 70 + 0.25 × 20 = 75 health every 20 calls.
                float heal = range[0] + (f_19796_.m_188501_() * (range[1] - range[0]));
                m_5634_(heal);
            }
        }

        // Break surrounding non-liquid, non-bedrock blocks so the titan can move through terrain.
        if (!m_9236_().f_46443_ && (f_19797_ % 5 == 0)) {
            BlockPos feet = m_20183_();
            int r = 5; // 11x11 area, from the feet to four above
            // 11 × 11 columns × 5 layers = 605 positions per pass; dy starts at 0, so nothing
            // below the feet level is broken.
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    for (int dy = 0; dy <= 4; dy++) {
                        BlockPos p = feet.m_7918_(dx, dy, dz);
                        net.minecraft.world.level.block.state.BlockState s = m_9236_().m_8055_(p);
                        if (!s.m_60795_() && !s.m_278721_() && s.m_60734_() != net.minecraft.world.level.block.Blocks.f_50752_) {
                            m_9236_().m_46961_(p, false);
                        }
                    }
                }
            }
        }

        // Cooldowns
        if (!jumpActive && !jumpLanding && jumpAttackCooldown > 0) jumpAttackCooldown--;
        // Each cooldown counts down only while its ability is idle; jump and force smash also wait
        // through their landing phases, so the cooldown set at the end is the full wait.
        if (!sweepActive && sweepCooldown > 0) sweepCooldown--;
        if (!frontalClapActive && frontalClapCooldown > 0) frontalClapCooldown--;
        if (!forceSmashActive && !forceSmashLanding && forceSmashCooldown > 0) forceSmashCooldown--;
        if (!lightningShootActive && lightningShootCooldown > 0) lightningShootCooldown--;
        if (!webShotActive && webShotCooldown > 0) webShotCooldown--;
        if (longLeapCooldown > 0) longLeapCooldown--;

        // Includes both landing phases, so at most one ability is in progress at a time and no new
        // one can start until the last phase ends.
        boolean anyActive = jumpActive || jumpLanding || sweepActive || frontalClapActive
                || forceSmashActive || forceSmashLanding || lightningShootActive || webShotActive;

        // Long leap when the target is too far, otherwise roll for a random ability.
        if (!m_9236_().f_46443_ && m_5448_() != null && !anyActive) {
            // One roll is shared by every branch and the thresholds grow, so branches are checked
            // in order and a branch that is cooling down or out of range passes its band to the
            // next. For example, a roll of 0.005 starts force smash if it is ready, but goes to
            // the jump attack when force smash is cooling down.
            float roll = f_19796_.m_188501_();
            double distSq = this.m_20280_(m_5448_());
            // The leap ignores the roll and wins whenever the target is over 100 blocks away and
            // its cooldown is done; it sets no active flag, so later calls can still roll
            // abilities during the leap.
            if (longLeapCooldown <= 0 && distSq > LONG_LEAP_TRIGGER_DIST_SQ) {
                longLeapTowards(m_5448_(), LONG_LEAP_MAX_DISTANCE);
                longLeapCooldown = 100;
            } else if (forceSmashCooldown <= 0 && roll < 0.002f) {
                startForceSmash();
            } else if (jumpAttackCooldown <= 0 && roll < 0.007f) {
                startJumpAttack();
            } else if (lightningShootCooldown <= 0 && roll < 0.012f && distSq > 8.0 * 8.0) {
                startLightningShot();
            } else if (webShotCooldown <= 0 && roll < 0.017f) {
                startWebShot();
            } else if (frontalClapCooldown <= 0 && roll < 0.022f && distSq <= 16.0 * 16.0) {
                startFrontalClapAttack();
            } else if (sweepCooldown <= 0 && roll < 0.027f && distSq <= 16.0 * 16.0) {
                startSweepAttack();
            }
        }

        // Jump landing trigger
        if (jumpActive && m_20096_()) {
            // Reached on the first call that finds the entity on the ground after launch; the
            // landing animation starts here.
            jumpActive = false; jumpLanding = true; jumpLandingTimer = 0; jumpDamageDealt = false;
            animationprocedure = "landing"; setAnimation("landing");
        }
        if (jumpLanding) {
            jumpLandingTimer++;
            // Damage happens once, on the first landing call; the flag blocks any repeat while the
            // timer continues.
            if (jumpLandingTimer == 1 && !jumpDamageDealt) { performJumpLandingDamage(); jumpDamageDealt = true; }
            // The 200-call cooldown is set only after the 5-call landing ends.
            if (jumpLandingTimer >= 5) {
                jumpLanding = false; jumpLandingTimer = 0; jumpAttackCooldown = 200; animationprocedure = "empty";
            }
        }

        // Sweep
        if (sweepActive) {
            sweepTimer++;
            // Damage waits until call 20 so it lines up partway through the 40-call sweep.
            if (sweepTimer == 20 && !sweepDamageDealt) { performSweepDamage(); sweepDamageDealt = true; }
            if (sweepTimer >= 40) { sweepActive = false; sweepTimer = 0; sweepCooldown = 120; animationprocedure = "empty"; }
        }

        // Frontal clap
        if (frontalClapActive) {
            frontalClapTimer++;
            // Damage on call 10 of 15.
            if (frontalClapTimer == 10 && !frontalClapDamageDealt) { performFrontalClapDamage(); frontalClapDamageDealt = true; }
            if (frontalClapTimer >= 15) { frontalClapActive = false; frontalClapTimer = 0; frontalClapCooldown = 100; animationprocedure = "empty"; }
        }

        // Force Smash
        if (forceSmashActive && m_20096_()) {
            // Same two-phase flow as the jump: airborne until m_20096_ is true, then a 5-call
            // landing with damage on its first call.
            forceSmashActive = false; forceSmashLanding = true; forceSmashLandingTimer = 0; forceSmashDamageDealt = false;
            animationprocedure = "landing"; setAnimation("landing");
        }
        if (forceSmashLanding) {
            forceSmashLandingTimer++;
            if (forceSmashLandingTimer == 1 && !forceSmashDamageDealt) { performForceSmashLanding(); forceSmashDamageDealt = true; }
            if (forceSmashLandingTimer >= 5) {
                forceSmashLanding = false; forceSmashLandingTimer = 0; forceSmashCooldown = 400; animationprocedure = "empty";
            }
        }

        // Ranged: Lightning Shot (lightning strike and poison cloud at the target)
        if (lightningShootActive) {
            lightningShootTimer++;
            // If the target is gone by call 70, performLightningShot returns early, but the flag
            // is still set and the ability runs to its end and cooldown.
            if (lightningShootTimer == 70 && !lightningShootFired) { performLightningShot(); lightningShootFired = true; }
            if (lightningShootTimer >= 110) {
                lightningShootActive = false; lightningShootTimer = 0; lightningShootCooldown = 180; animationprocedure = "empty";
            }
        }

        // Ranged: Web Shot (web in path)
        if (webShotActive) {
            webShotTimer++;
            // Fires on call 5 of 10; as with lightning, a missing target still lets the cooldown
            // apply.
            if (webShotTimer == 5 && !webShotFired) { performWebShot(); webShotFired = true; }
            if (webShotTimer >= 10) {
                webShotActive = false; webShotTimer = 0; webShotCooldown = 80; animationprocedure = "empty";
            }
        }
    }

    /**
     * After the superclass runs, it writes f_19859_ into three values on every call while
     * sleeping, awakening or in any ability phase. The flag list here is anyActive plus the two
     * sleep flags, so a new ability must be added to both lists.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (asleep || awakening || jumpActive || jumpLanding || sweepActive || frontalClapActive
                || forceSmashActive || forceSmashLanding || lightningShootActive || webShotActive) {
            m_146922_(f_19859_);
            f_20883_ = f_19859_;
            f_20885_ = f_19859_;
        }
    }

    /**
     * Called from the proximity check and from m_6469_; both callers check awakening first, so the
     * count is not restarted mid-awakening.
     */
    private void startAwaken() {
        awakening = true; awakenTimer = 0;
        animationprocedure = "awaken"; setAnimation("awaken");
    }

    // Poison applied through onHitEffect on melee and ability hits.
    protected void applyPoison(LivingEntity target) {
        // Lasts 1200 ticks (60 seconds) at amplifier 3, which is level 4.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1200, 3));
    }

    // -- Close-Range Abilities --

    private void startSweepAttack() {
        // Unlike the jump and force smash starts, this needs no target; the caller has already
        // checked the distance.
        sweepActive = true; sweepTimer = 0; sweepDamageDealt = false;
        animationprocedure = "sweep"; setAnimation("sweep");
    }

    private void performSweepDamage() {
        Vec3 look = m_20154_();
        AABB dmgBox = getDamageHitbox();
        double reach = 35.0 * 0.5;
        // reach × 0.5 = 8.75 is passed as the growth on x and z (0 on y) and as the scale of look
        // for the offset. For a damage box half-width of 8.75, the result has a half-width of 17.5
        // and is shifted 8.75 along look.
        AABB attackBox = dmgBox.m_82377_(reach * 0.5, 0, reach * 0.5).m_82383_(look.m_82490_(reach * 0.5));
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, attackBox)) {
            if (e == this) continue;
            Vec3 toE = e.m_20182_().m_82546_(m_20182_()).m_82541_();
            // Only entities whose direction from this entity passes the 0.3 test against look are
            // hit; the test is looser than the 0.4 used by the frontal clap.
            if (look.m_82526_(toE) > 0.3) {
                e.m_6469_(m_269291_().m_269333_(this), 7500.0f);
                onHitEffect(e);
                // Knockback adds twice the look x and z plus 0.4 upward to the victim's existing
                // motion.
                e.m_20256_(e.m_20184_().m_82520_(look.f_82479_ * 2.0, 0.4, look.f_82481_ * 2.0));
            }
        }
    }

    private void startJumpAttack() {
        LivingEntity target = m_5448_();
        // Without a target nothing changes and the cooldown is not set, so the roll can pick again
        // on later calls.
        if (target == null) return;
        jumpActive = true; jumpDamageDealt = false;
        animationprocedure = "jumping"; setAnimation("jumping");
        launchTowardTarget(target, 30.0);
    }

    private void performJumpLandingDamage() {
        // Radius is the damage box half-width plus 8; for a size value of 10 that is 8.75 + 8 =
        // 16.75, in a box from 2 below to 4 above the base.
        double radius = m_20205_() * DAMAGE_SCALE * 0.5 + 8.0;
        AABB box = new AABB(m_20185_() - radius, m_20186_() - 2, m_20189_() - radius, m_20185_() + radius, m_20186_() + 4, m_20189_() + radius);
        // Hits every living entity in the box except itself, with no facing test, pushing each 1.5
        // away horizontally and 0.6 upward.
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (e == this) continue;
            e.m_6469_(m_269291_().m_269333_(this), 7500.0f);
            onHitEffect(e);
            Vec3 knockDir = e.m_20182_().m_82546_(m_20182_()).m_82541_();
            e.m_20256_(e.m_20184_().m_82520_(knockDir.f_82479_ * 1.5, 0.6, knockDir.f_82481_ * 1.5));
        }
    }

    private void startFrontalClapAttack() {
        frontalClapActive = true; frontalClapTimer = 0; frontalClapDamageDealt = false;
        animationprocedure = "frontal_clap"; setAnimation("frontal_clap");
    }

    private void performFrontalClapDamage() {
        Vec3 look = m_20154_();
        AABB dmgBox = getDamageHitbox();
        double reach = 42.0 * 0.5;
        // Same shape as the sweep with reach 21, so the growth and forward shift are 10.5 each.
        AABB attackBox = dmgBox.m_82377_(reach * 0.5, 0, reach * 0.5).m_82383_(look.m_82490_(reach * 0.5));
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, attackBox)) {
            if (e == this) continue;
            Vec3 toE = e.m_20182_().m_82546_(m_20182_()).m_82541_();
            if (look.m_82526_(toE) > 0.4) {
                e.m_6469_(m_269291_().m_269333_(this), 15000.0f);
                onHitEffect(e);
                // Stronger than the sweep: 15000 damage and a push of three times look plus 0.8
                // upward.
                e.m_20256_(e.m_20184_().m_82520_(look.f_82479_ * 3.0, 0.8, look.f_82481_ * 3.0));
            }
        }
    }

    private void startForceSmash() {
        LivingEntity target = m_5448_();
        if (target == null) return;
        forceSmashActive = true; forceSmashDamageDealt = false;
        animationprocedure = "jumping"; setAnimation("jumping");
        // Launches higher than the jump attack (50 versus 30), so the time in the air and the
        // horizontal speed before the cap are larger.
        launchTowardTarget(target, 50.0);
    }

    private void performForceSmashLanding() {
        // Fixed radius of 35, independent of the entity's size, in a box from 3 below to 6 above
        // the base.
        double radius = 35.0;
        AABB box = new AABB(m_20185_() - radius, m_20186_() - 3, m_20189_() - radius, m_20185_() + radius, m_20186_() + 6, m_20189_() + radius);
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (e == this) continue;
            e.m_6469_(m_269291_().m_269333_(this), 37500.0f);
            onHitEffect(e);
            Vec3 knockDir = e.m_20182_().m_82546_(m_20182_()).m_82541_();
            e.m_20256_(e.m_20184_().m_82520_(knockDir.f_82479_ * 3.0, 1.2, knockDir.f_82481_ * 3.0));
        }
        if (!m_9236_().f_46443_) {
            // Breaks a plus shape of two lines, 101 blocks each along x and z, through the landing
            // point; the centre column is visited twice.
            BlockPos centre = m_20183_();
            int arm = 50;
            for (int i = -arm; i <= arm; i++) {
                destroyColumnAt(centre.m_7918_(0, 0, i));
                destroyColumnAt(centre.m_7918_(i, 0, 0));
            }
        }
    }

    /**
     * Covers the given level and one below. It breaks any block that is not m_60795_, without the
     * liquid and f_50752_ exclusions used by the tick's clearing pass.
     */
    private void destroyColumnAt(BlockPos pos) {
        for (int y = 0; y >= -1; y--) {
            BlockPos t = pos.m_7918_(0, y, 0);
            if (!m_9236_().m_8055_(t).m_60795_()) m_9236_().m_46961_(t, false);
        }
    }

    // -- Ranged Abilities --

    private void startLightningShot() {
        // The distance check is made by the caller; this only starts the 110-call windup.
        lightningShootActive = true; lightningShootTimer = 0; lightningShootFired = false;
        animationprocedure = "lightning_shot"; setAnimation("lightning_shot");
    }

    private void performLightningShot() {
        LivingEntity target = m_5448_();
        if (target == null || m_9236_().f_46443_) return;
        // Strike the target and apply a poison area.
        target.m_6469_(m_269291_().m_269333_(this), 7500.0f);
        onHitEffect(target);
        net.minecraft.world.entity.LightningBolt bolt =
                net.minecraft.world.entity.EntityType.f_20465_.m_20615_(m_9236_());
        if (bolt != null) {
            bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            bolt.m_20874_(false);
            m_9236_().m_7967_(bolt);
        }
        net.minecraft.world.entity.AreaEffectCloud cloud = new net.minecraft.world.entity.AreaEffectCloud(
                m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
        cloud.m_19718_(this);
        // The cloud values are set before m_19738_ reads them back, so moving these calls after it
        // would change the computed value.
        cloud.m_19712_(3.0f);
        cloud.m_19732_(-0.5f);
        cloud.m_19740_(10);
        cloud.m_19734_(200);
        cloud.m_19738_(-cloud.m_19743_() / (float) cloud.m_19748_());
        // The cloud applies the same effect for 80 ticks at amplifier 3, shorter than a melee
        // hit's 1200.
        cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 80, 3));
        m_9236_().m_7967_(cloud);
    }

    private void startWebShot() {
        webShotActive = true; webShotTimer = 0; webShotFired = false;
        animationprocedure = "web_shot"; setAnimation("web_shot");
    }

    private void performWebShot() {
        LivingEntity target = m_5448_();
        if (target == null || m_9236_().f_46443_) return;
        // The line runs from 60% of this entity's height to the target's mid-height.
        Vec3 start = m_20182_().m_82520_(0, m_20206_() * 0.6, 0);
        Vec3 end   = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 dir   = end.m_82546_(start).m_82541_();
        // At most 20 points spaced 1.5 apart, so the line reaches at most 30 blocks; for a
        // distance of 12 it gives 8 points, and under 1.5 it gives none.
        int steps = (int) Math.min(start.m_82554_(end) / 1.5, 20);
        for (int i = 1; i <= steps; i++) {
            Vec3 pt = start.m_82549_(dir.m_82490_(i * 1.5));
            BlockPos bp = new BlockPos((int) Math.floor(pt.f_82479_), (int) Math.floor(pt.f_82480_), (int) Math.floor(pt.f_82481_));
            net.minecraft.world.level.block.state.BlockState existing = m_9236_().m_8055_(bp);
            // Places f_50033_ in open or m_247087_ positions; when the point is in an m_280296_
            // block, it tries the position above instead.
            if (existing.m_60795_() || existing.m_247087_()) {
                m_9236_().m_46597_(bp, net.minecraft.world.level.block.Blocks.f_50033_.m_49966_());
            } else if (existing.m_280296_()) {
                BlockPos above = bp.m_7494_();
                if (m_9236_().m_8055_(above).m_60795_() || m_9236_().m_8055_(above).m_247087_()) {
                    m_9236_().m_46597_(above, net.minecraft.world.level.block.Blocks.f_50033_.m_49966_());
                }
            }
        }
        // Then fills open spots in a 3 × 3 area, two layers high, around the target's feet.
        BlockPos tp = target.m_20183_();
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++)
            for (int dy = 0; dy <= 1; dy++) {
                BlockPos wp = tp.m_7918_(dx, dy, dz);
                net.minecraft.world.level.block.state.BlockState ws = m_9236_().m_8055_(wp);
                if (ws.m_60795_() || ws.m_247087_()) m_9236_().m_46597_(wp, net.minecraft.world.level.block.Blocks.f_50033_.m_49966_());
            }
    }

    /**
     * Aims a jump that peaks at heightBlocks using 0.08 as the per-call deceleration. For h = 30,
     * vertical speed is √4.8 ≈ 2.19 and flight time is 2 × 2.19 / 0.08 ≈ 54.8 calls, so a target
     * 100 blocks away gets a horizontal speed of about 1.83. The horizontal speed is capped at
     * 2.5, and a target directly above or below gives no horizontal motion.
     */
    private void launchTowardTarget(LivingEntity target, double heightBlocks) {
        double dx  = target.m_20185_() - m_20185_();
        double dz  = target.m_20189_() - m_20189_();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        double normX = horizontalDist > 0 ? dx / horizontalDist : 0;
        double normZ = horizontalDist > 0 ? dz / horizontalDist : 0;
        double verticalVelocity = Math.sqrt(2.0 * 0.08 * heightBlocks);
        double horizontalSpeed = Math.min(horizontalDist / ((2.0 * verticalVelocity) / 0.08), 2.5);
        m_20334_(normX * horizontalSpeed, verticalVelocity, normZ * horizontalSpeed);
        this.m_6853_(false);
        this.f_19812_ = true;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Scales every pose's base dimensions by 32.
        return super.m_6972_(pose).m_20388_((float) getTitanSizeMultiplier());
    }

    public boolean m_6072_() { return false; }
    /**
     * f_20919_ goes up once per call, and the entity is removed with RemovalReason.KILLED when it
     * reaches exactly 20.
     */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    /**
     * The synced sleep flag wins over everything. Otherwise, with no one-shot animation it loops
     * idle when not moving and the limb swing is within ±0.15, and walk in any other case. While a
     * one-shot name is set it returns STOP and leaves the animation to procedurePredicate.
     */
    protected software.bernie.geckolib.core.object.PlayState movementPredicate(software.bernie.geckolib.core.animation.AnimationState<?> event) {
        if (this.f_19804_.m_135370_(SLEEP_VISUAL)) return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
        if (animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
        }
        return software.bernie.geckolib.core.object.PlayState.STOP;
    }

    protected software.bernie.geckolib.core.object.PlayState procedurePredicate(software.bernie.geckolib.core.animation.AnimationState<?> event) {
        // Starts the one-shot animation when a name is set and either the controller has stopped
        // or the name differs from the last call.
        if ((!animationprocedure.equals("empty")
                && event.getController().getAnimationState() == software.bernie.geckolib.core.animation.AnimationController.State.STOPPED)
                || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
            // A changed name forces a reset, so a new ability restarts its animation instead of
            // blending into the previous one.
            if (!animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
            // If the controller still reports STOPPED after the animation is set, the name is
            // cleared to "empty" so movement animations take over.
            if (event.getController().getAnimationState() == software.bernie.geckolib.core.animation.AnimationController.State.STOPPED) {
                animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (animationprocedure.equals("empty")) {
            // Clearing prevAnim means the next non-empty name counts as a change and gets a reset.
            prevAnim = "empty";
            return software.bernie.geckolib.core.object.PlayState.STOP;
        }
        prevAnim = animationprocedure;
        return software.bernie.geckolib.core.object.PlayState.CONTINUE;
    }

    public static void init() {}
}
