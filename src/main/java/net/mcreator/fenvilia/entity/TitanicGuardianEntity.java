/*
 * A huge water-bound hostile mob that is rendered through GeckoLib animations and drawn with a
 * synced texture name. Its constructor sets a custom movement controller, which swims in three
 * dimensions toward the navigation target while in water and only creeps on land, and it uses
 * water-bound pathfinding with melee and player-targeting goals. The hitbox is 32 times the base
 * size and is refreshed every tick, and on death a procedure runs at the entity's position. Two
 * animation controllers share the animationprocedure field: the "movement" controller loops idle
 * while that field is "empty", and the "procedure" controller plays a named animation once and
 * then resets the field to "empty".
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.TitanicGuardianEntityDiesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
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

public class TitanicGuardianEntity extends Monster implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TitanicGuardianEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced animation name, written by setAnimation and read by getSyncedAnimation, and not used
     * by the predicates here.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TitanicGuardianEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TitanicGuardianEntity.class, EntityDataSerializers.f_135030_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;

    /**
     * Name of the one-shot animation for the procedure controller, with "empty" meaning none is
     * playing, so setting any other name starts that animation.
     */
    public String animationprocedure = "empty";

    public TitanicGuardianEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FenviliaModEntities.TITANIC_GUARDIAN.get(), world);
    }

    public TitanicGuardianEntity(EntityType<TitanicGuardianEntity> type, Level world) {
        super(type, world);
        // Experience dropped on death.
        this.f_21364_ = 35000;

        m_21557_(false);
        m_274367_(0.6F);

        // Marked persistent and given no pathfinding penalty for water, so it neither despawns nor
        // avoids water routes.
        m_21530_();
        m_21441_(BlockPathTypes.WATER, 0.0F);

        this.f_21342_ = new MoveControl(this) {
            @Override
            public void m_8126_() {
                // Adds a small upward push every tick in water, 0.005 per tick, to offset sinking.
                if (TitanicGuardianEntity.this.m_20069_()) {
                    TitanicGuardianEntity.this.m_20256_(TitanicGuardianEntity.this.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
                }

                // Steering runs only while a move is requested and navigation still has a path;
                // otherwise all movement inputs are zeroed below.
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !TitanicGuardianEntity.this.m_21573_().m_26571_()) {
                    double dx = this.f_24975_ - TitanicGuardianEntity.this.m_20185_();
                    double dy = this.f_24976_ - TitanicGuardianEntity.this.m_20186_();
                    double dz = this.f_24977_ - TitanicGuardianEntity.this.m_20189_();

                    // The atan2 result is converted to degrees and shifted by 90° to match the
                    // game's yaw convention, where 0 faces positive Z.
                    float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
                    float speed = (float) (this.f_24978_ * TitanicGuardianEntity.this.m_21051_(Attributes.f_22279_).m_22135_());

                    // Yaw turns at most 10° per tick toward the target, and the body and head are
                    // snapped to it so the large model doesn't twist.
                    TitanicGuardianEntity.this.m_146922_(m_24991_(TitanicGuardianEntity.this.m_146908_(), targetYaw, 10.0F));
                    TitanicGuardianEntity.this.f_20883_ = TitanicGuardianEntity.this.m_146908_();
                    TitanicGuardianEntity.this.f_20885_ = TitanicGuardianEntity.this.m_146908_();

                    if (TitanicGuardianEntity.this.m_20069_()) {
                        TitanicGuardianEntity.this.m_7910_((float) TitanicGuardianEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                        // The pitch toward the target is negated because a positive pitch faces
                        // down in the game, then it is wrapped to ±180° and clamped to ±85° so the
                        // mob never swims straight up or down.
                        float targetPitch = (float) -(Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
                        targetPitch = Mth.m_14036_(Mth.m_14177_(targetPitch), -85.0F, 85.0F);
                        TitanicGuardianEntity.this.m_146926_(this.m_24991_(TitanicGuardianEntity.this.m_146909_(), targetPitch, 5.0F));
                        // Forward input is cos(pitch) times speed and vertical input is speed
                        // times dy, so a steep climb trades forward speed for lift.
                        float cosPitch = Mth.m_14089_(TitanicGuardianEntity.this.m_146909_() * 0.017453292F);
                        TitanicGuardianEntity.this.m_21564_(cosPitch * speed);
                        TitanicGuardianEntity.this.m_21567_((float) (speed * dy));
                    } else {
                        // On land only 5% of the speed is used: with the melee modifier of 1.2 and
                        // a base speed of 0.3 that is 0.36 × 0.05 = 0.018.
                        TitanicGuardianEntity.this.m_7910_(speed * 0.05F);
                    }
                } else {
                    TitanicGuardianEntity.this.m_7910_(0.0F);
                    TitanicGuardianEntity.this.m_21567_(0.0F);
                    TitanicGuardianEntity.this.m_21564_(0.0F);
                }
            }
        };
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "guardian");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // The attack reach (squared) is the attacker's width squared plus the target's
                // width; for example, a width of 10 and a target width of 0.6 give 100.6, about 10
                // blocks.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }
        });
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));

        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // The target goal has the lowest priority and needs no line of sight, so once it is in
        // range any player becomes the target.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Returning false stops it from despawning because of distance from players.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.flop")), 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource source) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage of this one damage type is ignored completely, before any of the base hurt
        // handling runs.
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // The procedure runs after the base death handling, at the position where the mob died.
        TitanicGuardianEntityDiesProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The texture is restored only when the tag exists, so older saves keep "guardian".
        if (compound.m_128441_("Texture"))
            setTexture(compound.m_128461_("Texture"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The size is recomputed every tick so the 32× scaled hitbox keeps matching the current
        // pose.
        m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Width and height are each multiplied by 32.
        return super.m_6972_(pose).m_20388_(32.0f);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6914_(LevelReader world) {
        // Spawning is allowed only where the mob's hitbox overlaps no other entity.
        return (world.m_45784_(this));
    }

    @Override
    public boolean m_6063_() {
        // Returning false means water currents don't push this mob.
        return false;
    }

    public static void init() {
    }

    /**
     * Attribute defaults: speed 0.3, health 7000, armor 15, attack 70, follow range 64 and swim
     * speed 0.3, where the speed value is what the move controller multiplies.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 7000.0);
        builder = builder.m_22268_(Attributes.f_22284_, 15.0);
        builder = builder.m_22268_(Attributes.f_22281_, 70.0);
        builder = builder.m_22268_(Attributes.f_22277_, 64.0);
        builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.3);
        return builder;
    }

    /**
     * Loops idle only while no one-shot animation is set, and stops while one is, so the two
     * controllers never drive the model together.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.STOP;
    }

    String prevAnim = "empty";

    /**
     * Starts the named animation when it has changed since the previous tick, or when the
     * controller has stopped while a name is still set.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if ((!this.animationprocedure.equals("empty")
                && event.getController().getAnimationState() == AnimationController.State.STOPPED)
                || (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {
            // A new name resets the controller so the clip restarts from its first frame instead
            // of blending from the previous one.
            if (!this.animationprocedure.equals(this.prevAnim))
                event.getController().forceAnimationReset();
            event.getController()
                    .setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            // When the controller reports stopped after the clip is set, the clip has finished, so
            // the field goes back to "empty" and idle can resume on the other controller.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            // While nothing is set, prevAnim is cleared so the same name can be played again
            // later.
            this.prevAnim = "empty";
            return PlayState.STOP;
        }
        // Remembers this tick's name so that the next tick can detect a change.
        this.prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    protected void m_6153_() {
        // Counts up the death ticks and removes the body once the count reaches 20.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 4-tick transition and share animationprocedure through their
        // predicates.
        data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
