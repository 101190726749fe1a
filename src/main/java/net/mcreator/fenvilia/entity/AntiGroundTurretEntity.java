/*
 * A stationary hostile turret that targets living entities within six blocks of its own height and
 * fires paired wither skulls at them in bursts, refilling the burst after a reload delay.
 * Server-side logic in m_8119_ runs the cooldowns, drops targets that no longer qualify and fires
 * through shootDualSkulls and fireSkull. m_6469_ refuses some damage sources and passes a living
 * attacker on to other idle turrets within 100 blocks. The synced PLAYER_CREATED flag changes
 * behaviour throughout: it spares players from targeting, lets a player whose m_6144_ is true
 * reclaim the turret as an item, and changes its drops, the f_21364_ value set while dying, and
 * its death sound. Two GeckoLib controllers play either a looping idle or a one-shot animation
 * named by animationprocedure.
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

public class AntiGroundTurretEntity extends Monster implements GeoEntity {

	/**
	 * Synced keys created through m_135353_ against this class; each gets its default in m_8097_,
	 * so TEXTURE starts as "wither_ground" and PLAYER_CREATED as false until a setter or m_7378_
	 * changes them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData
			.m_135353_(AntiGroundTurretEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData
			.m_135353_(AntiGroundTurretEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(AntiGroundTurretEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> PLAYER_CREATED = SynchedEntityData
			.m_135353_(AntiGroundTurretEntity.class, EntityDataSerializers.f_135035_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * animationprocedure is a plain field, not one of the synced keys; any name other than "empty"
	 * makes procedurePredicate play that animation once, after which it is set back to "empty".
	 */
	public String animationprocedure = "empty";

	/**
	 * shootCooldown counts down once per m_8119_ call and gates firing; it is not saved, so it
	 * restarts at 0 after loading. burstShotsLeft counts the paired volleys left before the long
	 * reload and is saved as BurstShotsLeft.
	 */
	private int shootCooldown = 0;
	private int burstShotsLeft = 10;
	/**
	 * Each volley sets the cooldown to BURST_COOLDOWN, and the last volley of a burst sets
	 * RELOAD_COOLDOWN instead; because the countdown runs before the fire check, 2 leaves one idle
	 * call between volleys.
	 */
	private static final int BURST_COOLDOWN = 2;
	private static final int RELOAD_COOLDOWN = 20;

	/**
	 * Forge builds the client-side copy through this constructor from the spawn packet produced by
	 * m_5654_.
	 */
	public AntiGroundTurretEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.ANTI_GROUND_TURRET.get(), world);
	}

	public AntiGroundTurretEntity(EntityType<AntiGroundTurretEntity> type, Level world) {
		super(type, world);
		// f_21364_ stays 0 except for the moment m_21226_ raises it to 200 for a turret that was
		// not player-created.
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "wither_ground");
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
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// This goal at priority 1 comes before HurtByTargetGoal at 3. Its filter rejects other
		// ground turrets, players when player-created, and entities whose m_6336_ is
		// MobType.f_21641_, the value this turret reports for itself, and then applies
		// canTargetEntity for the height window.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true, entity -> {
			if (entity instanceof AntiGroundTurretEntity)
				return false;
			if (isPlayerCreated() && entity instanceof Player)
				return false;
			if (entity.m_6336_() == MobType.f_21641_)
				return false;
			return canTargetEntity(entity);
		}));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22276_, 400000);
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// The same size is returned for every pose.
		return EntityDimensions.m_20398_(0.75f, 1.375f);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.m_20256_(Vec3.f_82478_);

		// The cooldown counts down on both sides, but everything inside the f_46443_ check (the
		// support test, target checks and firing) runs only where that flag is false.
		if (shootCooldown > 0) {
			shootCooldown--;
		}

		if (!m_9236_().f_46443_) {
			// The turret dies once the block beneath it is gone
			int bx = (int) Math.floor(m_20185_());
			int by = (int) Math.floor(m_20186_() - 1);
			int bz = (int) Math.floor(m_20189_());
			if (!m_9236_().m_8055_(new BlockPos(bx, by, bz)).m_280296_()) {
				// Returning right after m_6074_ skips targeting and firing for this call.
				this.m_6074_();
				return;
			}
			// m_5634_(1) runs once every 20 values of f_19797_: on 0, 20, 40 and so on.
			if (this.f_19797_ % 20 == 0) {
				this.m_5634_(1);
			}

			// Refills the burst once the reload countdown has fallen to 10, but firing still waits
			// for 0. Trace: the tenth volley sets 20, the refill comes ten calls later, and the
			// next volley ten calls after that.
			if (burstShotsLeft <= 0 && shootCooldown <= 10) {
				burstShotsLeft = 10;
			}

			LivingEntity target = this.m_5448_();
			if (target != null) {
				// The target is dropped if m_6084_ is false, m_213877_ is true, m_20280_ to this
				// turret exceeds 1024, or it fails canTargetEntity, for example by leaving the
				// height window.
				boolean targetGone = !target.m_6084_()
						|| target.m_213877_()
						|| target.m_20280_(this) > 1024
						|| !canTargetEntity(target);
				if (targetGone) {
					this.m_6710_(null);
					target = null;
				}
			}

			// Fires only with a remaining target, the cooldown at 0 and shots left. Worked burst:
			// 10 volleys two calls apart (20 skulls), then a 20-call reload, so the next burst's
			// first volley comes 9 × 2 + 20 = 38 calls after this burst's first.
			if (target != null && shootCooldown <= 0 && burstShotsLeft > 0) {
				shootDualSkulls(target);
				burstShotsLeft--;
				if (burstShotsLeft > 0) {
					shootCooldown = BURST_COOLDOWN;
				} else {
					shootCooldown = RELOAD_COOLDOWN;
				}
			}
			if (target != null) {
				this.m_21563_().m_24960_(target, 180, 180);
			}
		}
	}

	private void shootDualSkulls(LivingEntity target) {
		double targetX = target.m_20185_();
		// Aims at half of the target's m_20206_ above its m_20186_, and both skulls use this one
		// aim point.
		double targetY = target.m_20186_() + target.m_20206_() * 0.5;
		double targetZ = target.m_20189_();
		// Degrees to radians. The two muzzles sit 1.2 either side along (cos, sin) of the yaw: at
		// yaw 0 they are at x ± 1.2 with z unchanged, at yaw 90 at z ± 1.2, both 1.15 above the
		// turret's base.
		float yawRad = this.m_146908_() * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yawRad);
		float sinYaw = (float) Math.sin(yawRad);
		double sideOffset = 1.2;
		double x1 = this.m_20185_() + cosYaw * sideOffset;
		double y1 = this.m_20186_() + 1.15;
		double z1 = this.m_20189_() + sinYaw * sideOffset;
		fireSkull(x1, y1, z1, targetX, targetY, targetZ, target);
		double x2 = this.m_20185_() - cosYaw * sideOffset;
		double y2 = this.m_20186_() + 1.15;
		double z2 = this.m_20189_() - sinYaw * sideOffset;
		fireSkull(x2, y2, z2, targetX, targetY, targetZ, target);
		// One sound call per volley rather than one per skull.
		m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12558_,
				this.m_5720_(), 3.0f, 1.0f);
	}

	private void fireSkull(double fromX, double fromY, double fromZ,
			double toX, double toY, double toZ, LivingEntity target) {
		double dx = toX - fromX;
		double dy = toY - fromY;
		double dz = toZ - fromZ;
		// The direction is the unit vector from muzzle to aim point: dx 3, dy 0, dz 4 gives dist 5
		// and (0.6, 0, 0.8). A zero distance would divide by zero, so that skull is skipped.
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist == 0) return;
		WitherSkull skull = new WitherSkull(m_9236_(), this,
				dx / dist, dy / dist, dz / dist);
		skull.m_5602_(this);
		// The muzzle coordinates are applied after construction through m_6034_.
		skull.m_6034_(fromX, fromY, fromZ);
		// Passes "homing:" followed by the target's m_20148_ value to m_20049_, which ties this
		// skull to the target it was aimed at.
		skull.m_20049_("homing:" + target.m_20148_());
		m_9236_().m_7967_(skull);
	}

	/**
	 * Used both by the goal filter and by the per-call recheck in m_8119_. The height window is
	 * inclusive: a target 6.0 above or below qualifies, 6.1 does not. Horizontal distance is not
	 * checked here.
	 */
	protected boolean canTargetEntity(LivingEntity entity) {
		if (entity instanceof AntiGroundTurretEntity)
			return false;
		if (isPlayerCreated() && entity instanceof Player)
			return false;
		if (entity.m_6336_() == MobType.f_21641_)
			return false;
		double dy = entity.m_20186_() - this.m_20186_();
		return dy >= -6.0 && dy <= 6.0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Sources whose m_7639_ is a ground or air turret deal nothing, so turret crossfire is
		// ignored; the ten m_269111_ sources below are also refused, each compared by reference
		// with ==.
		if (source.m_7639_() instanceof AntiGroundTurretEntity)
			return false;
		if (source.m_7639_() instanceof AntiAirTurretEntity)
			return false;
		if (source == m_9236_().m_269111_().m_269387_())
			return false;
		if (source == m_9236_().m_269111_().m_269549_())
			return false;
		if (source == m_9236_().m_269111_().m_269233_())
			return false;
		if (source == m_9236_().m_269111_().m_269063_())
			return false;
		if (source == m_9236_().m_269111_().m_269548_())
			return false;
		if (source == m_9236_().m_269111_().m_268989_())
			return false;
		if (source == m_9236_().m_269111_().m_269425_())
			return false;
		if (source == m_9236_().m_269111_().m_269251_())
			return false;
		if (source == m_9236_().m_269111_().m_269064_())
			return false;
		if (source == m_9236_().m_269111_().m_269341_())
			return false;

		// A living attacker becomes this turret's target only when it has none, so an existing
		// target is never replaced.
		if (source.m_7639_() instanceof LivingEntity attacker) {
			if (this.m_5448_() == null) {
				this.m_6710_(attacker);
			}
			// Alert nearby idle turrets to the attacker
			m_9236_().m_6443_(AntiGroundTurretEntity.class,
					this.m_20191_().m_82377_(100, 100, 100),
					t -> t != this).forEach(t -> {
						// The search box is the turret's bounds grown by 100 in every direction;
						// the filter leaves out this turret, and turrets that already have a
						// target keep it.
						if (t.m_5448_() == null) {
							t.m_6710_(attacker);
						}
					});
			// Being hit by a living attacker shortens the wait by 4, floored at 0: 20 becomes 16,
			// 3 becomes 0. burstShotsLeft is left alone.
			shootCooldown = Math.max(0, shootCooldown - 4);
		}
		// Refused sources return false before this point; all others, including living attackers,
		// reach super.m_6469_.
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// Only for a player-created turret, on the server, and when the player's m_6144_ is true:
		// one turret item is dropped at the turret's position and the turret is removed with
		// DISCARDED.
		if (!m_9236_().f_46443_ && isPlayerCreated() && player.m_6144_()) {
			ItemStack turretItem = new ItemStack(
					FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get());
			ItemEntity drop = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), turretItem);
			m_9236_().m_7967_(drop);
			this.m_142687_(Entity.RemovalReason.DISCARDED);
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		// A player-created turret returns its own item through m_19983_; any other yields two
		// Items.f_42679_ through two single-item calls.
		if (isPlayerCreated()) {
			ItemStack turretItem = new ItemStack(
					FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get());
			this.m_19983_(turretItem);
		} else {
			this.m_19998_(Items.f_42679_);
			this.m_19998_(Items.f_42679_);
		}
	}

	@Override
	protected void m_21226_() {
		// f_21364_ is raised to 200 only around super.m_21226_, and only for a turret that is not
		// player-created while game rule f_46135_ is on; the reset keeps it 0 at all other times.
		if (!isPlayerCreated()
				&& this.m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
			this.f_21364_ = 200;
		}
		super.m_21226_();
		this.f_21364_ = 0;
	}

	@Override
	public boolean m_6785_(double distToClosestPlayer) {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only the texture, the player-created flag and the remaining burst are stored;
		// shootCooldown and the current target are not.
		super.m_7380_(tag);
		tag.m_128359_("Texture", getTexture());
		tag.m_128379_("PlayerCreated", isPlayerCreated());
		tag.m_128405_("BurstShotsLeft", burstShotsLeft);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Each key is read only if present, so a tag without one keeps the default from m_8097_ or
		// from the field initializer (10 shots).
		if (tag.m_128441_("Texture"))
			setTexture(tag.m_128461_("Texture"));
		if (tag.m_128441_("PlayerCreated"))
			setPlayerCreated(tag.m_128471_("PlayerCreated"));
		if (tag.m_128441_("BurstShotsLeft"))
			burstShotsLeft = tag.m_128451_("BurstShotsLeft");
		// m_21530_ runs again after loading, as in the constructor.
		m_21530_();
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.wither.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.wither.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// A player-created turret plays the hurt sound instead of the death sound; each call looks
		// the sound up by name in the Forge registry.
		if (isPlayerCreated())
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.wither.hurt"));
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.wither.death"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	protected void m_6153_() {
		// The counter rises once per call; removal with KILLED happens on the call where it equals
		// 20, and the == test makes that happen only once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	/**
	 * ANIMATION is synced but is separate from animationprocedure, which the predicates read.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * The looping idle plays only while no procedure animation is requested; otherwise this
	 * controller stops and leaves the model to the procedure controller.
	 */
	private PlayState movementPredicate(AnimationState<?> event) {
		if (animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Holds the animationprocedure value from the previous procedurePredicate call, which is how a
	 * newly requested name is detected.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState<?> event) {
		// Plays the requested animation when the controller has stopped or the name has changed.
		// Trace: setting "attack" while prevAnim is "empty" forces a reset and starts "attack"; if
		// the controller still reports STOPPED after setAnimation, the request is cleared back to
		// "empty".
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 4; "movement" handles the idle loop and
		// "procedure" handles one-off animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

}
