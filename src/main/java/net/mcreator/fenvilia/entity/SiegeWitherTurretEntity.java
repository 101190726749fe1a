/*
 * Defines a stationary hostile turret mob that picks living targets through a filtered goal and
 * lobs a wither skull along a raised arc at most once per 60 ticks. On the server side, each tick
 * checks the block beneath it, regenerates, revalidates the target with canTargetEntity and fires
 * through shootMortarSkull. The hurt handler rejects a fixed set of damage sources and passes the
 * attacker to other turrets nearby. A synced PLAYER_CREATED flag, kept in NBT, changes player
 * targeting, sneak recovery, drops, experience and the death sound. Two GeckoLib controllers
 * switch between a looping idle animation and a one-shot animation named by animationprocedure.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SiegeWitherTurretEntity extends Monster implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SiegeWitherTurretEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SiegeWitherTurretEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Texture name synced to clients; it defaults to "wither_seige" and is saved under the
     * "Texture" key.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SiegeWitherTurretEntity.class, EntityDataSerializers.f_135030_);
    // True if this turret was placed by a player via the Seige Wither Turret item.
    public static final EntityDataAccessor<Boolean> PLAYER_CREATED = SynchedEntityData.m_135353_(SiegeWitherTurretEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Returned by getAnimatableInstanceCache so GeckoLib keeps per-entity animation state here.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * "empty" means no one-shot animation is queued; any other value is played once by the
     * procedure controller, which sets it back to "empty" when playback stops. It is a plain
     * field, not part of the synced data.
     */
    public String animationprocedure = "empty";
    // Cooldown for mortar-style WitherSkull shooting.
    private int shootCooldown = 0;
    // Ticks between shots (60 ticks = 3 seconds at 20 TPS).
    private static final int BASE_SHOOT_COOLDOWN = 60;

    /**
     * Spawn-packet constructor: the packet is ignored and the registered turret type is used.
     */
    public SiegeWitherTurretEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FenviliaModEntities.SIEGE_WITHER_TURRET.get(), world);
    }

    public SiegeWitherTurretEntity(EntityType<SiegeWitherTurretEntity> type, Level world) {
        super(type, world);
        // No xp by default; the death loot handler drops items instead.
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6f);
        this.m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every accessor declared above gets its default here, so the getters and setters can read
        // and write it afterwards.
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "wither_seige");
        this.f_19804_.m_135372_(PLAYER_CREATED, false);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public void setPlayerCreated(boolean value) {
        this.f_19804_.m_135381_(PLAYER_CREATED, value);
    }

    public boolean isPlayerCreated() {
        return this.f_19804_.m_135370_(PLAYER_CREATED);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers run first, so the nearest-target goal at 1 outranks the hurt-by goal at 3.
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // This predicate repeats the rules of canTargetEntity, so a target is picked and later
        // kept by the same filter; change both together.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true, entity -> {
            // Ignore other siege wither turrets
            if (entity instanceof SiegeWitherTurretEntity) return false;
            // Ignore anti-air and anti-ground turrets.
            if (entity instanceof AntiAirTurretEntity) return false;
            if (entity instanceof AntiGroundTurretEntity) return false;
            // Player-built turrets never target players.
            if (isPlayerCreated() && entity instanceof Player) return false;
            // Any entity whose MobType matches the one this turret reports is skipped, in addition
            // to the three turret classes above.
            if (entity.m_6336_() == MobType.f_21641_)
                return false;
            return true;
        }));
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 700000);
        builder = builder.m_22268_(Attributes.f_22279_, 0);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 200);
        return builder;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The box is 1 wide and 3.75 tall in every pose; skulls leave at 3.0 up, inside that
        // height.
        return EntityDimensions.m_20398_(1f, 3.75f);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after the parent tick on both sides, before the cooldown and server checks.
        this.m_20256_(Vec3.f_82478_);

        // Tick down shoot cooldown
        if (shootCooldown > 0) shootCooldown--;

        // Block check, regeneration, target checks and firing run only when f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            // Die if the block underneath is no longer solid (stationary turret).
            int bx = (int) Math.floor(this.m_20185_());
            // One block below the feet: y = 64.0 gives 63 and y = 64.5 gives 63, so the block
            // beneath is tested.
            int by = (int) Math.floor(this.m_20186_() - 1);
            int bz = (int) Math.floor(this.m_20189_());
            if (!this.m_9236_().m_8055_(new BlockPos(bx, by, bz)).m_280296_()) {
                this.m_6074_();
                // Returning here skips regeneration and firing on the tick the turret dies.
                return;
            }
            // Slowly regenerate.
            if ((this.f_19797_ % 40) == 0) {
                this.m_5634_(1f);
            }
            // Target validation.
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // canTargetEntity is checked again here, so a target that passed when chosen is
                // dropped once it stops passing, for example a player after the turret becomes
                // player-created.
                boolean targetGone =
                        !target.m_6084_() ||
                                target.m_213877_() ||
                                target.m_20280_(this) > 40000 ||
                                !canTargetEntity(target);
                if (targetGone) {
                    // Clearing both the stored target and the local variable means the firing and
                    // look-at steps below skip this tick.
                    this.m_6710_(null);
                    target = null;
                }
            }
            // Mortar behavior: fire a WitherSkull that arcs toward the target.
            if (target != null && shootCooldown <= 0) {
                shootMortarSkull(target);
                // Setting 60 right after firing, with one decrement per tick, brings the cooldown
                // back to 0 sixty ticks later, which is the next possible shot. The reset happens
                // even when shootMortarSkull returns early without firing.
                shootCooldown = BASE_SHOOT_COOLDOWN;
            }
            // Look up at the target to aim the skull correctly
            if (target != null) {
                // Turns the head toward the target each tick that a target is held, whether or not
                // a shot fired.
                this.m_21563_().m_24960_(target, 10.0f, 180f);
            }
        }
    }

    /**
     * Builds a direction from the turret head to just above the target's feet, raises the vertical
     * part by 15% of the horizontal distance, normalizes it and spawns the skull with that
     * direction. Example: the target is 20 blocks away on the same level, so dx = 20, dz = 0 and
     * dy = 0.25 - 3.0 = -2.75. The lift is 3.0, making dy 0.25, and the result is about (0.99995,
     * 0.0125, 0).
     */
    private void shootMortarSkull(LivingEntity target) {
        // Turret head is at around 3.0 blocks high.
        double fromX = this.m_20185_();
        double fromY = this.m_20186_() + 3.0;
        double fromZ = this.m_20189_();
        double toX = target.m_20185_();
        double toY = target.m_20186_() + 0.25; // aim just above the target's feet
        double toZ = target.m_20189_();
        // Calculate a lobbing arc toward the target.
        double dx = toX - fromX;
        double dy = toY - fromY;
        double dz = toZ - fromZ;
        // Mortar arc: add extra upward velocity proportional to horizontal distance.
        double horizDist = Math.sqrt(dx * dx + dz * dz);
        // This pushes the projectile far into the sky which will cause it to do a lobbing mortar arc.
        double arcLift = horizDist * 0.15;
        dy += arcLift;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A zero length would divide by zero below; the call then returns with no skull.
        if (dist == 0) return;
        // Create the WitherSkull projectile and fire it
        WitherSkull skull = new WitherSkull(this.m_9236_(), this, dx / dist, dy / dist, dz / dist);
        skull.m_5602_(this);
        skull.m_6034_(fromX, fromY, fromZ);
        // Tags the skull with "homing:" followed by the target's m_20148_ value.
        skull.m_20049_("homing:" + String.valueOf(target.m_20148_()));
        // Volume 3.0. If the random float is in [0, 1), the pitch falls between 0.54 and 0.66.
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12558_, this.m_5720_(), 3.0f, (0.9f + this.m_217043_().m_188501_() * 0.2f) * 0.6f);
        this.m_9236_().m_7967_(skull);
    }

    /**
     * Used by the tick's target checks and kept in step with the goal predicate in m_8099_.
     */
    protected boolean canTargetEntity(LivingEntity entity) {
        if (entity instanceof SiegeWitherTurretEntity) return false;
        if (entity instanceof AntiAirTurretEntity) return false;
        if (entity instanceof AntiGroundTurretEntity) return false;
        // Player-built turrets never target players.
        if (this.isPlayerCreated() && entity instanceof Player) return false;
        if (entity.m_6336_() == MobType.f_21641_)
            return false;
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage whose m_7639_ is another turret of these three classes is ignored, so turrets
        // never harm each other.
        if (source.m_7639_() instanceof SiegeWitherTurretEntity) return false;
        if (source.m_7639_() instanceof AntiAirTurretEntity) return false;
        if (source.m_7639_() instanceof AntiGroundTurretEntity) return false;
        // These ten checks compare by reference with ==, so only the exact instances returned by
        // m_269111_ are rejected.
        if (source == this.m_9236_().m_269111_().m_269387_()) return false;
        if (source == this.m_9236_().m_269111_().m_269549_()) return false;
        if (source == this.m_9236_().m_269111_().m_269233_()) return false;
        if (source == this.m_9236_().m_269111_().m_269063_()) return false;
        if (source == this.m_9236_().m_269111_().m_269548_()) return false;
        if (source == this.m_9236_().m_269111_().m_268989_()) return false;
        if (source == this.m_9236_().m_269111_().m_269425_()) return false;
        if (source == this.m_9236_().m_269111_().m_269251_()) return false;
        if (source == this.m_9236_().m_269111_().m_269064_()) return false;
        if (source == this.m_9236_().m_269111_().m_269341_()) return false;
        // When the turret takes damage from an attacker, alert all nearby turrets.
        if (source.m_7639_() instanceof LivingEntity attacker) {
            // The turret only takes the attacker as its target when it has none, so damage never
            // steals an existing target.
            if (this.m_5448_() == null) this.m_6710_(attacker);
            this.m_9236_()
                    .m_6443_(SiegeWitherTurretEntity.class, this.m_20191_().m_82377_(100, 100, 100), t -> t != this)
                    .forEach(t -> {
                        if (t.m_5448_() == null) t.m_6710_(attacker);
                    });
        }
        // Accepted damage still goes through the parent, which decides the returned result.
        return super.m_6469_(source, amount);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // On the client, or for non-sneaking players, or for wild turrets, the parent interaction
        // handles the click.
        if (!this.m_9236_().f_46443_ && isPlayerCreated() && player.m_6144_()) {
            // Only when sneaking on a player-placed turret does the player recover it.
            ItemStack turretItem = new ItemStack(FenviliaModItems.SEIGE_WITHER_TURRET.get());
            ItemEntity drop = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), turretItem);
            this.m_9236_().m_7967_(drop);
            // The item is spawned before removal, so the player gets one turret item back.
            this.m_142687_(Entity.RemovalReason.DISCARDED);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Wild (boss) turrets drop 4 Wither Skeleton Skulls + 1-3 Stars on death.
     * Player-built turrets drop the turret item they were created from.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        if (this.isPlayerCreated()) {
            ItemStack turretItem = new ItemStack(FenviliaModItems.SEIGE_WITHER_TURRET.get());
            this.m_19983_(turretItem);
        } else {
            for (int i = 0; i < 4; i++) {
                this.m_19998_(Items.f_42679_);
            }
            int stars = 1 + this.m_217043_().m_188503_(3);
            for (int i = 0; i < stars; i++) {
                this.m_19998_(Items.f_42686_);
            }
        }
    }

    /**
     * Wild turrets give experience when the game rule allows it;
     * player-built turrets give none.
     */
    @Override
    protected void m_21226_() {
        // Experience is set to 400 only for the parent call and set back to 0 after it, so the
        // field stays 0 at all other times. Player-created turrets, or a false game rule, leave it
        // at 0.
        if (!this.isPlayerCreated() && this.m_9236_().m_46469_().m_46207_(GameRules.f_46135_))
            this.f_21364_ = 400;
        super.m_21226_();
        this.f_21364_ = 0;
    }

    @Override
    public boolean m_6785_(double distToClosestPlayer) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // These keys must match the ones read in m_7378_.
        tag.m_128359_("Texture", this.getTexture());
        tag.m_128379_("PlayerCreated", this.isPlayerCreated());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing key leaves the default set in m_8097_.
        if (tag.m_128441_("Texture")) this.setTexture(tag.m_128461_("Texture"));
        if (tag.m_128441_("PlayerCreated")) this.setPlayerCreated(tag.m_128471_("PlayerCreated"));
        this.m_21530_();
    }

    @Override
    public SoundEvent m_7515_() {
        // A name with no namespace resolves under the default "minecraft" namespace; the lookup
        // runs on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        // Player-built turrets use the hurt sound instead of the death sound.
        return this.isPlayerCreated()
                ? ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"))
                : ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_6210_();
    }

    @Override
    protected void m_6153_() {
        // Replaces the parent death step: the counter rises once per call and the entity is
        // removed with KILLED when it reaches 20.
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    public String getSyncedAnimation() {
        // Reads the synced ANIMATION string, which starts as "undefined".
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    /**
     * Loops "idle" only while no one-shot animation is queued and stops otherwise, leaving the
     * procedure controller in charge.
     */
    private PlayState movementPredicate(AnimationState<?> event) {
        if (this.animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.STOP;
    }

    /**
     * Last animationprocedure value seen, used to tell when a new one-shot animation is requested.
     */
    String prevAnim = "empty";

    private PlayState procedurePredicate(AnimationState<?> event) {
        // Example: animationprocedure becomes "fire" while prevAnim is "empty". The second
        // condition is true, so the controller is reset and "fire" starts. Once it stops, the
        // first condition is true, and animationprocedure returns to "empty". On the next call the
        // else branch clears prevAnim and returns STOP.
        if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
            if (!this.animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers blend for 4 ticks between animations.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public static void init() {
    }
}
