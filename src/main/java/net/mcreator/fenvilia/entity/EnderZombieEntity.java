/*
 * Defines a hostile mob that fights with short teleports, heals when a certain block lies just
 * below it nearby, pulls nearby kin onto its target and, in groups of five or more, turns on
 * endermen. The constructors fix stats and the synced-data hook registers three keys with
 * defaults. Goals drive melee and targeting, and the per-tick override layers the abilities on
 * top, on the server only. Static init and createAttributes supply spawn rules and base attributes
 * for registration. Two GeckoLib controllers split animation: one loops walk or idle while
 * animationprocedure is "empty", and the other plays that named clip once.
 */
package net.mcreator.fenvilia.entity;

import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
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

public class EnderZombieEntity extends Monster implements GeoEntity {
	/**
	 * The three accessors are keyed to this class, so each must get a default in the synced-data
	 * override below before any getter or setter here reads or writes it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(EnderZombieEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EnderZombieEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(EnderZombieEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" is the sentinel both animation predicates test; any other value is treated as a clip
	 * name and played once by the procedure controller.
	 */
	public String animationprocedure = "empty";

	/*
	 Extra variables for custom abilities
	 */
	private int teleportCooldown = 0;  // For blink ability

	/**
	 * Ignores the packet and delegates with the registered entity type, so both constructors share
	 * the same setup.
	 */
	public EnderZombieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.ENDER_ZOMBIE.get(), world);
	}

	public EnderZombieEntity(EntityType<EnderZombieEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.8F);  // Higher step height
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults for the three keys; super runs first so the base class defines its own keys
		// before these.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "ender_zombie");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.25, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Own width squared plus target width plus one; with both widths 0.6 this gives
				// 0.36 + 0.6 + 1 = 1.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() + 1;
			}
		});
		// Retaliation at priority 2 outranks the player search at 3 in the target selector.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.85));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	// Custom abilities, run every tick on the server
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Everything below changes targets or positions, so it runs only on the server.
		if (this.m_9236_().f_46443_) return;  // Skip if client side

		// Ability 1: Short-Range Blink (Teleport) - Use as a combat maneuver
		if (teleportCooldown > 0) {
			// Counts down once per tick, so the 40 set by a blink expires after 40 ticks.
			teleportCooldown--;
		}
		// Blink needs a target, a zero roll out of 45 and an expired cooldown. Warp strike below
		// has no cooldown and only needs a distance above 4, so both can fire in one tick, the
		// second measuring from the position after the blink.
		if (this.m_5448_() != null && f_19796_.m_188503_(45) == 0 && teleportCooldown <= 0) {
			shortBlinkTeleport();  // Teleport closer to target
		}

		// Ability 2: Warp Strike - Short teleport for faster melee alpha strikes
		if (this.m_5448_() != null && f_19796_.m_188503_(25) == 0 && m_20270_(this.m_5448_()) > 4) {
			warpStrike();
		}

		// Ability 3: Regeneration - Rare chance to regenerate when near chorus plants
		if (f_19796_.m_188503_(30) == 0 && isNearChorusPlant()) {
			// Sixty-tick effect at amplifier 0, plus an instant 1.5 heal on the same roll.
			this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, true, false));
			this.m_5634_(1.5F);  // Extra heal bonus
		}

		// Random teleport after falling more than 8 blocks
		if (this.f_19789_ > 8.0F) {
			attemptTeleport();
			// Reset after one attempt, even a failed one, so the jump is not retried on every tick
			// of the same fall.
			this.f_19789_ = 0F;
		}

		// Ability 4: Pack Hunting - Share targets with nearby zombies
		shareTargetWithPack();

		// Ability 5: Hunt the Enderman - Target and hunt endermen in big enough packs
		huntEndermenInPack();
	}

	// Helper for Regeneration - Checks for chorus plants one block below, within 3 blocks horizontally
	private boolean isNearChorusPlant() {
		// Scans a 7 by 7 square (49 positions) one layer below the entity's block position and
		// returns at the first match.
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				BlockPos pos = this.m_20183_().m_7918_(x, -1, z);
				if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50490_)) {
					return true;
				}
			}
		}
		return false;
	}

	// Helper for Short Blink Teleport (like attemptTeleport, but toward the target)
	private void shortBlinkTeleport() {
		// Set before the null and air checks, so a targetless or blocked blink still costs the
		// full 40 ticks.
		teleportCooldown = 40;  // 2-second cooldown
		LivingEntity target = this.m_5448_();
		if (target == null) {
			return;
		}
		Vec3 targetPos = target.m_20182_();
		// Normalized then scaled by 6; a target due east gives (6, 0, 0), one at 45 degrees about
		// (4.24, 0, 4.24).
		Vec3 direction = targetPos.m_82546_(this.m_20182_()).m_82541_().m_82490_(6.0);  // 6 blocks toward target
		// The int casts truncate toward zero, so (4.24, 0, 4.24) becomes offsets (4, y, 4), and y
		// gets a random -1, 0 or +1 added.
		BlockPos teleportPos = this.m_20183_().m_7918_((int) direction.f_82479_, (int) direction.f_82480_ + f_19796_.m_188503_(3) - 1, (int) direction.f_82481_);
		// Only the landing block is tested for air; if it fails, the entity stays put.
		if (this.m_9236_().m_8055_(teleportPos).m_60795_()) {
			this.m_6021_(teleportPos.m_123341_() + 0.5, teleportPos.m_123342_(), teleportPos.m_123343_() + 0.5);
		}
	}

	// Helper for Warp Strike - Quick teleport behind target for surprise attacks
	private void warpStrike() {
		LivingEntity target = this.m_5448_();
		if (target == null) {
			return;
		}
		Vec3 targetPos = target.m_20182_();
		// Steps 2.5 blocks against the vector from m_20154_; for a target at (10, 64, 10) with
		// vector (0, 0, 1) the point is (10, 64, 7.5).
		Vec3 behindPos = targetPos.m_82549_(target.m_20154_().m_82490_(-2.5));  // 2.5 blocks behind
		BlockPos teleportPos = BlockPos.m_274561_(behindPos.f_82479_, behindPos.f_82480_, behindPos.f_82481_);
		if (this.m_9236_().m_8055_(teleportPos).m_60795_()) {
			this.m_6021_(teleportPos.m_123341_() + 0.5, teleportPos.m_123342_(), teleportPos.m_123343_() + 0.5);
			this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.1F);  // Faster pitch for aggressive feel
		}
	}

	// Helper for Pack Hunting - Share targets if in group (search radius 12 blocks)
	private void shareTargetWithPack() {
		// Bounding box grown by 12 on each side; the result includes this zombie, hence the self
		// check below.
		List<EnderZombieEntity> nearbyZombies = this.m_9236_().m_45976_(EnderZombieEntity.class, this.m_20191_().m_82400_(12.0));
		for (EnderZombieEntity zombie : nearbyZombies) {
			// Only packmates with no target are recruited, so their existing fights are left alone
			// here.
			if (zombie != this && zombie.m_5448_() == null && this.m_5448_() != null) {
				zombie.m_6710_(this.m_5448_());  // Share aggression in pack
			}
		}
	}

	// Helper for Hunting Endermen - Detect big pack (5+ zombies within 18 blocks), then set endermen as target
	private void huntEndermenInPack() {
		List<EnderZombieEntity> nearbyZombies = this.m_9236_().m_45976_(EnderZombieEntity.class, this.m_20191_().m_82400_(18.0));
		if (nearbyZombies.size() >= 5) {  // Big enough pack: 5+ zombies (including self)
			List<EnderMan> endermen = this.m_9236_().m_45976_(EnderMan.class, this.m_20191_().m_82400_(24.0));
			// With no target, the first enderman is taken every time; with one, a 1-in-4 roll each
			// tick can still switch to it, replacing even a player target.
			if (!endermen.isEmpty() && (this.m_5448_() == null || f_19796_.m_188503_(4) == 0)) {
				// First in list order, which need not be the nearest.
				EnderMan targetEnderman = endermen.get(0);
				this.m_6710_(targetEnderman);
				// Share this target to pack for coordinated hunting
				for (EnderZombieEntity zombie : nearbyZombies) {
					if (zombie != this) {
						// Unlike shareTargetWithPack, this overwrites every packmate's target,
						// busy or not.
						zombie.m_6710_(targetEnderman);
					}
				}
			}
		}
	}

	private void attemptTeleport() {
		// Up to ten random tries in a 9 by 5 by 9 box (offsets -4..4, -2..2, -4..4); it moves to
		// the first air block and does nothing if all ten fail.
		for (int i = 0; i < 10; i++) {
			BlockPos teleportPos = this.m_20183_().m_7918_(this.f_19796_.m_188503_(9) - 4, this.f_19796_.m_188503_(5) - 2, this.f_19796_.m_188503_(9) - 4);
			if (this.m_9236_().m_8055_(teleportPos).m_60795_()) {
				// Adding 0.5 centers the entity on the block horizontally; y stays at the block's
				// floor.
				this.m_6021_(teleportPos.m_123341_() + 0.5, teleportPos.m_123342_(), teleportPos.m_123343_() + 0.5);
				return;
			}
		}
	}

	// No fall damage
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Always false, so long falls never hurt it; the tick handler's teleport is the only
		// reaction to them.
		return false;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Base death handling runs first, then one extra item stack is dropped.
		this.m_19983_(new ItemStack(Items.f_42584_));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	public static void init() {
		// Peaceful difficulty blocks spawning outright; otherwise both the monster and the mob
		// checks must pass.
		SpawnPlacements.m_21754_(FenviliaModEntities.ENDER_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob builder and overrides five attributes with fixed values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.28);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk or idle loops only while no clip is set; returning STOP otherwise leaves the screen
		// to the procedure controller.
		if (animationprocedure.equals("empty")) {
			if (event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters when a clip is set and the controller has stopped, or when the clip name differs
		// from the previous call.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Once the clip has stopped the field goes back to "empty", handing animation back
				// to the movement controller.
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Remembered so the next call can tell whether a new clip was requested.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 4 ticks between animations.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
