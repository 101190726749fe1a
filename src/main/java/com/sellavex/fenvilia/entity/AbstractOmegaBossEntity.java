/*
 * Implements a large boss entity that sleeps until woken, fights with timed special attacks,
 * summons ranked minions, and can be tamed, ridden and told to stay. Most of its behaviour runs
 * through m_6075_ each tick. That method wakes the boss, ticks cooldowns and picks an attack only
 * on the server while a target exists, and advances each active attack's timer to its damage tick
 * and its end. It also runs the burrow cycle and removes blocks around the body. The start*
 * methods set both the local animationprocedure and the synced ANIMATION key, and the GeckoLib
 * predicates read these to choose animations. Tamed and staying flags live in synced data and the
 * owner as a UUID; the goal classes and area attacks check them to decide whom to target or spare.
 */
package com.sellavex.fenvilia.entity;

import com.fenvilia.entity.EntityTitan;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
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
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Base for the Omegafish boss forms.
 *
 * TAMING
 *   - Right-click with the taming item while HP <= 50 %.
 *   - Once tamed: right-click to start riding.
 *               : right-click while sneaking to toggle stay-in-place.
 *   - The owner's attackers and the owner's targets are also targeted.
 *   - Own silverfish minions are never targeted on the owner's behalf and are spared by area attacks.
 *   - Area attacks spare the owner.
 *
 * LOGIC
 *   - Sleeps on first spawn; awakens when a player gets within 32 blocks or when hurt.
 *   - A hit dealing more than 25 damage makes other Omegafish within 100 blocks target the attacker
 *     (except staying tamed ones and those owned by the attacker).
 *   - Special attacks are biased by distance:
 *       beyond 16 blocks: Lightning Swipe.
 *       within 16 blocks: Headbutt, Tail Swipe, Tail Smash.
 *     Burrow can fire at any range.
 *   - If no special attack fires for 3 seconds, the boss is forced to use one.
 *   - When tamed, sleeps while 'staying'.
 */
public abstract class AbstractOmegaBossEntity extends EntityTitan {
	/**
	 * Synced keys registered against this class. ANIMATION is written by the start* methods and by
	 * the burrow transition. SLEEP_VISUAL is written only by updateSleepVisual on the server and
	 * read by movementPredicate, so clients see sleep through it rather than through the local
	 * asleep field.
	 */
	public static final EntityDataAccessor<String>  ANIMATION    = SynchedEntityData.m_135353_(AbstractOmegaBossEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String>  TEXTURE      = SynchedEntityData.m_135353_(AbstractOmegaBossEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> TAMED        = SynchedEntityData.m_135353_(AbstractOmegaBossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> STAYING      = SynchedEntityData.m_135353_(AbstractOmegaBossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> SLEEP_VISUAL = SynchedEntityData.m_135353_(AbstractOmegaBossEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Set only by tameTo or by loading the "Owner" tag. It stays null for a wild boss, which makes
	 * isOwnedBy and findOwner fail early.
	 */
	@Nullable
	private UUID ownerUUID;

	/**
	 * Name of the one-shot animation currently requested, or "empty" for none. Each start* method
	 * sets it and each timer clears it when the move ends. prevAnim lets procedurePredicate detect
	 * a change of name and restart the controller.
	 */
	public String animationprocedure = "empty";
	String prevAnim = "empty";

	/**
	 * Each special attack uses the same triple of fields. The cooldown counts down only in the
	 * combat branch of m_6075_. The timer counts up while the attack is active, damage lands on
	 * one fixed tick, and the cooldown is reloaded when the timer reaches its end.
	 */
	private int headbuttCooldown = 0;
	private int headbuttTimer = 0;
	private boolean headbuttActive = false;

	private int tailSwipeCooldown = 0;
	private int tailSwipeTimer = 0;
	private boolean tailSwipeActive = false;

	private int lightningSwipeCooldown = 0;
	private int lightningSwipeTimer = 0;
	private boolean lightningSwipeActive = false;

	private int tailSmashCooldown = 0;
	private int tailSmashTimer = 0;
	private boolean tailSmashActive = false;

	/**
	 * Burrow cycle: burrowing lasts 20 ticks, then burrowed begins, during which the boss is
	 * invulnerable and refuses melee. startEmerge then starts emerging, which lasts 20 ticks and
	 * leaves burrowCooldown at 200.
	 */
	private int burrowCooldown = 0;
	private int burrowTimer = 0;
	private boolean burrowing = false;
	private boolean burrowed = false;

	private int emergeTimer = 0;
	private boolean emerging = false;

	/**
	 * A new boss starts asleep. startAwaken sets awakening, and after 10 ticks both awakening and
	 * asleep become false. Most goals stay idle while either flag is set.
	 */
	protected boolean asleep = true;
	private boolean awakening = false;
	private int awakenTimer = 0;

	/**
	 * burrowedTime counts ticks spent burrowed, and minionSpawnCooldown is reloaded to 100 after
	 * each spawn attempt. ticksSinceLastSpecialAttack counts only combat-branch ticks; when it
	 * reaches MAX_IDLE_TICKS, fireAttackForDistance is called with forceAny set.
	 */
	private int burrowedTime = 0;
	private int minionSpawnCooldown = 0;
	private int ticksSinceLastSpecialAttack = 0;
	private static final int MAX_IDLE_TICKS = 60;

	/**
	 * minionLimits caps how many of each type this boss may ever spawn, and minionCounts only
	 * grows, so a type that reaches its limit is never chosen again. spawnedMinions is not saved,
	 * so after a reload isOwnMinion knows only minions spawned since then.
	 */
	private final Map<String, Integer> minionCounts = new HashMap<>();
	private final Map<String, Integer> minionLimits = new HashMap<>();
	private final List<Mob> spawnedMinions = new ArrayList<>();

	/**
	 * Largest change in body yaw per m_8107_ call, in degrees, applied while a target is within 16
	 * blocks.
	 */
	private static final float MAX_BODY_TURN_SPEED = 5.0F;

	/**
	 * Limits halve with each rank, from 128 loyalists down to 1 lord. Every limited type gets a
	 * count of 0, so addIfAvailable and the NBT loader find an entry for each key.
	 */
	protected AbstractOmegaBossEntity(EntityType<? extends AbstractOmegaBossEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 1000;
		this.m_21557_(false);
		this.m_274367_(0.6F);
		this.m_21530_();
		this.asleep = true;
		this.minionLimits.put("silverfish_loyalist", 128);
		this.minionLimits.put("silverfish_priest", 64);
		this.minionLimits.put("silverfish_zealot", 32);
		this.minionLimits.put("silverfish_bishop", 16);
		this.minionLimits.put("silverfish_templar", 8);
		this.minionLimits.put("silverfish_arbitrator", 4);
		this.minionLimits.put("silverfish_grandmaster", 2);
		this.minionLimits.put("silverfish_lord", 1);
		for (String key : this.minionLimits.keySet())
			this.minionCounts.put(key, 0);
	}

	// -------------------------------------------------------------------------
	// Titan overrides
	// -------------------------------------------------------------------------

	@Override
	public TitanStatus getTitanStatus() {
		return TitanStatus.PRIMITIVE;
	}

	/**
	 * m_6972_ multiplies the base dimensions by this value, so the hitbox is 16 times the size of
	 * the base type's.
	 */
	@Override
	public double getTitanSizeMultiplier() {
		return 16.0;
	}

	// -------------------------------------------------------------------------
	// Universal protected hooks (overridable by forms)
	// -------------------------------------------------------------------------

	/**
	 * Other Omegafish are never allowed to attack this one.
	 */
	@Override
	protected boolean isAllowedAttacker(Entity attacker) {
		if (attacker instanceof AbstractOmegaBossEntity)
			return false;
		return super.isAllowedAttacker(attacker);
	}

	/**
	 * Called after every successful hit (including passive melee strikes).
	 */
	protected abstract void onHitEffect(LivingEntity target);

	/**
	 * Called after every minion spawn.
	 */
	protected void onMinionSpawned(Mob minion) {
	}

	/**
	 * Override to change the minion registry namespace.
	 */
	protected String getMinionNamespace() {
		return "fenvilia";
	}

	/**
	 * Override to disable minion spawning.
	 */
	protected boolean canSpawnMinions() {
		return true;
	}

	// -------------------------------------------------------------------------
	// DataTracker
	// -------------------------------------------------------------------------

	@Override
	protected void m_8097_() {
		// SLEEP_VISUAL starts true so a freshly created boss renders asleep before
		// updateSleepVisual first runs on the server.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, this.getDefaultTextureName());
		this.f_19804_.m_135372_(TAMED, false);
		this.f_19804_.m_135372_(STAYING, false);
		this.f_19804_.m_135372_(SLEEP_VISUAL, true);
	}

	protected String getDefaultTextureName() {
		return "omegafish";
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

	public void setAnimation(String anim) {
		this.f_19804_.m_135381_(ANIMATION, anim);
	}

	public boolean isTamed() {
		return this.f_19804_.m_135370_(TAMED);
	}

	public boolean isStaying() {
		return this.f_19804_.m_135370_(STAYING);
	}

	@Nullable
	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	/**
	 * The entity is only dereferenced when the boss is tamed and an owner is set; otherwise this
	 * returns false.
	 */
	public boolean isOwnedBy(LivingEntity entity) {
		return this.isTamed() && this.ownerUUID != null && this.ownerUUID.equals(entity.m_20148_());
	}

	@Nullable
	protected LivingEntity findOwner() {
		if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
			Entity e = serverLevel.m_8791_(this.ownerUUID);
			return e instanceof LivingEntity le ? le : null;
		}
		return null;
	}

	/**
	 * Resets the boss to a calm, awake state. It drops its target, restores health to the same
	 * maximum used by the 50 % check, and clears every living minion's target so the boss's own
	 * army stops fighting. It then renames the boss after the player and, on the server, sends the
	 * broadcast to every connected player.
	 */
	protected void tameTo(Player player) {
		this.ownerUUID = player.m_20148_();
		this.f_19804_.m_135381_(TAMED, true);
		this.f_19804_.m_135381_(STAYING, false);
		this.asleep = false;
		this.awakening = false;
		this.m_6710_(null);
		this.m_21153_(this.m_21233_());
		for (Mob minion : this.spawnedMinions)
			if (minion != null && minion.m_6084_())
				minion.m_6710_(null);
		String ownerName = player.m_7755_().getString();
		this.m_6593_(Component.m_237113_(ownerName + "'s Omegafish"));
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			Component msg = Component.m_237113_("OMEGAFISH HAS BEEN TAMED!").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD);
			for (ServerPlayer p : serverLevel.m_7654_().m_6846_().m_11314_()) {
				p.m_213846_(msg);
			}
		}
	}

	/**
	 * Membership in spawnedMinions, which includes guardians. Dead minions are pruned every 100
	 * ticks, so a recently dead one may still match.
	 */
	protected boolean isOwnMinion(Entity entity) {
		return this.spawnedMinions.contains(entity);
	}

	/**
	 * Entering stay also drops the target and stops navigation. Leaving stay only flips the flag,
	 * and the goals pick up again on their next check.
	 */
	protected void toggleStay() {
		boolean newStaying = !this.isStaying();
		this.f_19804_.m_135381_(STAYING, newStaying);
		if (newStaying) {
			this.m_6710_(null);
			this.m_21573_().m_26573_();
		}
	}

	/**
	 * A tamed boss shows sleep exactly while staying, whatever asleep says. A wild boss shows it
	 * while asleep but not yet awakening.
	 */
	private void updateSleepVisual() {
		boolean shouldSleep = this.isTamed() ? this.isStaying() : (this.asleep && !this.awakening);
		this.f_19804_.m_135381_(SLEEP_VISUAL, shouldSleep);
	}

	// -------------------------------------------------------------------------
	// Riding
	// -------------------------------------------------------------------------

	@Nullable
	public LivingEntity m_6688_() {
		// Only a Player passenger who owns the boss is returned; any other passenger gives null,
		// so that passenger cannot steer.
		Entity passenger = this.m_146895_();
		return (passenger instanceof Player player && this.isOwnedBy(player)) ? player : null;
	}

	@Override
	public boolean m_6109_() {
		// True whenever the owning player rides, in addition to whatever super allows.
		return this.m_6688_() instanceof Player || super.m_6109_();
	}

	@Override
	public double m_6048_() {
		return this.m_20206_() * 0.75;
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		if (this.m_6084_() && this.m_6688_() instanceof Player rider) {
			this.m_146922_(rider.m_146908_());
			this.f_19859_ = this.m_146908_();
			this.m_146926_(rider.m_146909_() * 0.5F);
			this.m_19915_(this.m_146908_(), this.m_146909_());
			this.f_20883_ = this.m_146908_();
			this.f_20885_ = this.f_20883_;
			float strafe = rider.f_20900_ * 0.5F;
			float forward = rider.f_20902_;
			// Backward input is cut to a quarter, for example -1 becomes -0.25. Zero input stays
			// zero.
			if (forward <= 0.0F)
				forward *= 0.25F;
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_) * 2.5F);
			super.m_7023_(new Vec3(strafe, travelVector.f_82480_, forward));
		} else {
			super.m_7023_(travelVector);
		}
	}

	// -------------------------------------------------------------------------
	// Interaction — taming, riding and stay toggle
	// -------------------------------------------------------------------------

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Taming requires a wild boss, the f_42686_ item in the used hand, and health at or below
		// half its maximum. Otherwise the call falls through to the owner checks.
		if (!this.isTamed() && stack.m_150930_(Items.f_42686_) && this.m_21223_() <= this.m_21233_() * 0.5F) {
			// State changes run only on the server. Both sides return the same side-dependent
			// result so the client does not also pass the click to super.
			if (!this.m_9236_().f_46443_) {
				this.tameTo(player);
				// The item is consumed except when the player's f_35937_ ability flag is set.
				if (!player.m_150110_().f_35937_)
					stack.m_41774_(1);
			}
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		// The owner's sneak-click toggles stay, and a plain click mounts. Anyone who is not the
		// owner reaches super.
		if (this.isTamed() && this.isOwnedBy(player)) {
			if (player.m_36341_()) {
				if (!this.m_9236_().f_46443_)
					this.toggleStay();
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}
			if (!this.m_9236_().f_46443_)
				player.m_20329_(this);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	// -------------------------------------------------------------------------
	// AI Goals
	// -------------------------------------------------------------------------

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority-1 melee goal, idle while asleep, awakening, or tamed and staying. Unlike the
		// target goals, it still runs for a tamed boss, so the goal chooses targets and melee uses
		// them.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && (!AbstractOmegaBossEntity.this.isTamed() || !AbstractOmegaBossEntity.this.isStaying()) && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && (!AbstractOmegaBossEntity.this.isTamed() || !AbstractOmegaBossEntity.this.isStaying()) && super.m_8045_();
			}

			// Reach is the squared width of the boss plus the target's width. A boss 10 wide
			// against a target 0.6 wide attacks within a squared distance of 100.6, about 10
			// blocks.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Both owner-driven target goals share priority 0 and are active only for a tamed boss
		// that is not staying.
		this.f_21346_.m_25352_(0, new DefendOwnerGoal(this));
		this.f_21346_.m_25352_(0, new AssistOwnerGoal(this));
		// These wild-only target goals attack SnowGolemTitanEntity first, then whatever hurt the
		// boss, then players. Each one is disabled once the boss is tamed, so a tamed boss gets
		// targets only from the owner goals and alertFamily.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, SnowGolemTitanEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8045_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8045_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8D) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8045_();
			}
		});
		// Looking around is gated only by sleep, so a tamed or staying boss still looks about.
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8045_();
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return !AbstractOmegaBossEntity.this.isTamed() && !AbstractOmegaBossEntity.this.asleep && !AbstractOmegaBossEntity.this.awakening && super.m_8045_();
			}
		});
	}

	/**
	 * Targets whatever last hurt the owner, as reported by the owner's m_21188_. The owner's
	 * m_21213_ counter is saved when the goal starts, so each value of that counter triggers the
	 * goal at most once.
	 */
	private static class DefendOwnerGoal extends Goal {
		private final AbstractOmegaBossEntity boss;
		private LivingEntity attacker;
		private int timestamp;

		DefendOwnerGoal(AbstractOmegaBossEntity boss) {
			this.boss = boss;
			this.m_7021_(EnumSet.of(Flag.TARGET));
		}

		@Override
		public boolean m_8036_() {
			if (!this.boss.isTamed() || this.boss.isStaying())
				return false;
			LivingEntity owner = this.boss.findOwner();
			if (owner == null)
				return false;
			LivingEntity hurtBy = owner.m_21188_();
			if (hurtBy == null || !hurtBy.m_6084_())
				return false;
			// timestamp starts at 0, so an owner whose counter is still 0 is not defended until it
			// changes.
			if (owner.m_21213_() == this.timestamp)
				return false;
			this.attacker = hurtBy;
			return true;
		}

		@Override
		public void m_8056_() {
			this.boss.m_6710_(this.attacker);
			LivingEntity owner = this.boss.findOwner();
			if (owner != null)
				this.timestamp = owner.m_21213_();
			super.m_8056_();
		}

		@Override
		public boolean m_8045_() {
			// Keeps the target while it lives and the boss is tamed and not staying. The goal does
			// not recheck the owner after starting.
			LivingEntity target = this.boss.m_5448_();
			return target != null && target.m_6084_() && this.boss.isTamed() && !this.boss.isStaying();
		}
	}

	/**
	 * Mirror of DefendOwnerGoal for whatever the owner last hurt, using m_21214_ and the m_21215_
	 * counter. It never turns the boss on itself or on its own minions when the owner hits them.
	 */
	private static class AssistOwnerGoal extends Goal {
		private final AbstractOmegaBossEntity boss;
		private LivingEntity targetToAssist;
		private int timestamp;

		AssistOwnerGoal(AbstractOmegaBossEntity boss) {
			this.boss = boss;
			this.m_7021_(EnumSet.of(Flag.TARGET));
		}

		@Override
		public boolean m_8036_() {
			if (!this.boss.isTamed() || this.boss.isStaying())
				return false;
			LivingEntity owner = this.boss.findOwner();
			if (owner == null)
				return false;
			LivingEntity lastHurt = owner.m_21214_();
			if (lastHurt == null || !lastHurt.m_6084_())
				return false;
			if (lastHurt == this.boss || this.boss.isOwnMinion(lastHurt))
				return false;
			if (owner.m_21215_() == this.timestamp)
				return false;
			this.targetToAssist = lastHurt;
			return true;
		}

		@Override
		public void m_8056_() {
			this.boss.m_6710_(this.targetToAssist);
			LivingEntity owner = this.boss.findOwner();
			if (owner != null)
				this.timestamp = owner.m_21215_();
			super.m_8056_();
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.boss.m_5448_();
			return target != null && target.m_6084_() && this.boss.isTamed() && !this.boss.isStaying();
		}
	}

	// -------------------------------------------------------------------------
	// Mob overrides
	// -------------------------------------------------------------------------

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double value) {
		return false;
	}

	@Override
	public boolean m_21525_() {
		// Adds asleep and awakening on top of super's answer, so the boss reports true for the
		// whole sleep and wake-up period.
		return this.asleep || this.awakening || super.m_21525_();
	}

	@Override
	public SoundEvent m_7515_() {
		// Sound events are fetched from the Forge registry by the vanilla silverfish ids on every
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.step")), 0.15F, 1.0F);
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
	}

	@SuppressWarnings("deprecation")
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_((float) this.getTitanSizeMultiplier());
	}

	/**
	 * Refused while burrowed, asleep or awakening. Otherwise the attribute base is rerolled before
	 * each strike, so every melee hit gets a new value, and onHitEffect runs only when super
	 * reports a hit.
	 */
	@Override
	public boolean m_7327_(Entity target) {
		if (this.burrowed || this.asleep || this.awakening)
			return false;
		// Range is 5000 to 25000; a random draw of 0.5 gives 15000.
		double randomDamage = 5000.0D + this.f_19796_.m_188500_() * 20000.0D;
		this.m_21051_(Attributes.f_22281_).m_22100_(randomDamage);
		boolean hit = super.m_7327_(target);
		if (hit && target instanceof LivingEntity living)
			this.onHitEffect(living);
		return hit;
	}

	/**
	 * Any damage call wakes a sleeping boss, and a hit above 25 from a living source rallies
	 * nearby Omegafish. Both steps run before super, so they happen even when super then rejects
	 * the damage, for example while burrowed.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.asleep && !this.awakening)
			this.startAwaken();
		Entity attackerEntity = source.m_7639_();
		if (attackerEntity instanceof LivingEntity attacker && amount > 25.0F)
			this.alertFamily(attacker);
		return super.m_6469_(source, amount);
	}

	/**
	 * Server only. The search area is the bounding box grown by 100 on every axis, which is a
	 * cube, not a sphere. Tamed bosses that are not staying also switch target unless the attacker
	 * is their owner.
	 */
	private void alertFamily(LivingEntity attacker) {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		for (Mob entity : serverLevel.m_45976_(Mob.class, this.m_20191_().m_82400_(100.0D))) {
			if (entity == this || !(entity instanceof AbstractOmegaBossEntity omega))
				continue;
			if (omega.isTamed() && omega.isStaying())
				continue;
			if (omega.isTamed() && attacker instanceof Player p && omega.isOwnedBy(p))
				continue;
			entity.m_6710_(attacker);
		}
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Burrowed means immune to every damage source.
		if (this.burrowed)
			return true;
		return super.m_6673_(source);
	}

	@Override
	public boolean m_20145_() {
		// Invisible for as long as burrowed, in addition to super's rule.
		return this.burrowed || super.m_20145_();
	}

	// -------------------------------------------------------------------------
	// NBT
	// -------------------------------------------------------------------------

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only the fields written here survive a reload. Attack timers, cooldowns, burrow flags,
		// ticksSinceLastSpecialAttack and spawnedMinions restart from their initial values. Each
		// minion count is stored under "MinionCount_" plus the type key.
		super.m_7380_(tag);
		tag.m_128359_("Texture", this.getTexture());
		tag.m_128379_("Asleep", this.asleep);
		tag.m_128379_("Awakening", this.awakening);
		tag.m_128405_("BurrowedTime", this.burrowedTime);
		tag.m_128405_("MinionSpawnCooldown", this.minionSpawnCooldown);
		for (Map.Entry<String, Integer> e : this.minionCounts.entrySet())
			tag.m_128405_("MinionCount_" + e.getKey(), e.getValue());
		tag.m_128379_("Tamed", this.isTamed());
		tag.m_128379_("Staying", this.isStaying());
		if (this.ownerUUID != null)
			tag.m_128362_("Owner", this.ownerUUID);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		// Every key is read only if present, so an older tag keeps the constructor defaults,
		// including asleep true. Minion counts are read only for keys in minionLimits, so other
		// saved counts are ignored.
		super.m_7378_(tag);
		if (tag.m_128441_("Texture"))
			this.setTexture(tag.m_128461_("Texture"));
		if (tag.m_128441_("Asleep"))
			this.asleep = tag.m_128471_("Asleep");
		if (tag.m_128441_("Awakening"))
			this.awakening = tag.m_128471_("Awakening");
		if (tag.m_128441_("BurrowedTime"))
			this.burrowedTime = tag.m_128451_("BurrowedTime");
		if (tag.m_128441_("MinionSpawnCooldown"))
			this.minionSpawnCooldown = tag.m_128451_("MinionSpawnCooldown");
		for (String key : this.minionLimits.keySet())
			if (tag.m_128441_("MinionCount_" + key))
				this.minionCounts.put(key, tag.m_128451_("MinionCount_" + key));
		if (tag.m_128441_("Tamed"))
			this.f_19804_.m_135381_(TAMED, tag.m_128471_("Tamed"));
		if (tag.m_128441_("Staying"))
			this.f_19804_.m_135381_(STAYING, tag.m_128471_("Staying"));
		if (tag.m_128403_("Owner"))
			this.ownerUUID = tag.m_128342_("Owner");
	}

	// -------------------------------------------------------------------------
	// Main tick
	// -------------------------------------------------------------------------

	@Override
	public void m_8107_() {
		// While asleep, waking, attacking or burrowing, yaw, body yaw and head yaw are pinned to
		// f_19859_ and the method returns, so the boss cannot turn mid-move.
		super.m_8107_();
		this.tickTitan();
		if (this.asleep || this.awakening || this.headbuttActive || this.tailSwipeActive || this.lightningSwipeActive || this.tailSmashActive || this.burrowing || this.emerging) {
			this.m_146922_(this.f_19859_);
			this.f_20883_ = this.f_19859_;
			this.f_20885_ = this.f_19859_;
			return;
		}
		LivingEntity target = this.m_5448_();
		// 256 is 16 squared. Body yaw approaches head yaw through the difference from
		// Mth.m_14177_, clamped to 5 degrees. For example, head 30 and body 0 give a difference of
		// 30, which is clamped to 5, so body becomes 5.
		if (target != null && this.m_20280_(target) <= 256.0D) {
			float diff = Mth.m_14177_(this.f_20885_ - this.f_20883_);
			this.f_20883_ += Mth.m_14036_(diff, -MAX_BODY_TURN_SPEED, MAX_BODY_TURN_SPEED);
			this.m_146922_(this.f_20883_);
		}
	}

	/**
	 * Includes burrowed, so cooldowns and attack selection pause for the whole burrow cycle, not
	 * only its animations.
	 */
	private boolean isAttacking() {
		return this.headbuttActive || this.tailSwipeActive || this.lightningSwipeActive || this.tailSmashActive || this.burrowing || this.burrowed || this.emerging;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();

		// Pruning every 100 ticks removes null and dead minions, keeping isOwnMinion and the tame
		// reset loop limited to living minions.
		if (!this.m_9236_().f_46443_) {
			this.updateSleepVisual();
			if (this.f_19797_ % 100 == 0)
				this.spawnedMinions.removeIf(m -> m == null || !m.m_6084_());
		}

		// Proximity waking applies only to a wild boss; m_45930_ looks for a player within 32
		// blocks.
		if (!this.isTamed() && this.asleep && !this.awakening && !this.m_9236_().f_46443_)
			if (this.m_9236_().m_45930_(this, 32.0D) != null)
				this.startAwaken();

		// The awakening countdown runs on whichever side has awakening set and ends after 10
		// ticks.
		if (this.awakening) {
			if (++this.awakenTimer >= 10) {
				this.awakening = false;
				this.awakenTimer = 0;
				this.asleep = false;
				this.animationprocedure = "empty";
			}
		}

		// A tamed boss that is staying skips everything below, including active attack timers, the
		// burrow cycle and block clearing, so an attack started before staying freezes until stay
		// is turned off.
		if (this.isTamed() && this.isStaying())
			return;

		// Cooldowns tick only here: on the server, awake, with a target, and no move in progress.
		// Without a target they stay where they are.
		if (!this.asleep && !this.awakening && !this.m_9236_().f_46443_ && this.m_5448_() != null && !this.isAttacking()) {
			if (this.headbuttCooldown > 0)
				this.headbuttCooldown--;
			if (this.tailSwipeCooldown > 0)
				this.tailSwipeCooldown--;
			if (this.lightningSwipeCooldown > 0)
				this.lightningSwipeCooldown--;
			if (this.tailSmashCooldown > 0)
				this.tailSmashCooldown--;
			if (this.burrowCooldown > 0)
				this.burrowCooldown--;
			if (this.minionSpawnCooldown > 0)
				this.minionSpawnCooldown--;

			// The spawn cooldown is reloaded after every attempt, even when all types are capped
			// or the registry lookup fails.
			if (this.canSpawnMinions() && this.minionSpawnCooldown <= 0) {
				this.trySpawnMinion();
				this.minionSpawnCooldown = 100;
			}

			this.ticksSinceLastSpecialAttack++;
			double distSq = this.m_20280_(this.m_5448_());
			// After 60 combat ticks without a special attack, one is forced. Otherwise each tick
			// rolls for one.
			boolean forced = this.ticksSinceLastSpecialAttack >= MAX_IDLE_TICKS;

			if (forced) {
				this.fireAttackForDistance(distSq, true);
				this.ticksSinceLastSpecialAttack = 0;
			} else {
				boolean fired = false;
				// Per-tick chances: burrow 0.3 % at any range, lightning 5 % beyond 16 blocks,
				// then headbutt, tail swipe and tail smash at 4 % each within 16 blocks, checked
				// in that order. A failed burrow roll still lets the range checks run, and a
				// distance of exactly 16 blocks counts as close.
				if (this.burrowCooldown <= 0 && this.f_19796_.m_188501_() < 0.003F) {
					this.startBurrow();
					fired = true;
				} else if (distSq > 256.0D && this.lightningSwipeCooldown <= 0 && this.f_19796_.m_188501_() < 0.05F) {
					this.startLightningSwipeAttack();
					fired = true;
				} else if (distSq <= 256.0D) {
					if (!fired && this.headbuttCooldown <= 0 && this.f_19796_.m_188501_() < 0.04F) {
						this.startHeadbuttAttack();
						fired = true;
					}
					if (!fired && this.tailSwipeCooldown <= 0 && this.f_19796_.m_188501_() < 0.04F) {
						this.startTailSwipeAttack();
						fired = true;
					}
					if (!fired && this.tailSmashCooldown <= 0 && this.f_19796_.m_188501_() < 0.04F) {
						this.startTailSmashAttack();
						fired = true;
					}
				}
				if (fired)
					this.ticksSinceLastSpecialAttack = 0;
			}
		}

		// Damage tick, end tick and cooldown for each attack: headbutt 15/20/100, tail swipe
		// 30/40/120, lightning 10/20/80, tail smash 25/30/100. The start* methods are reached only
		// from the server combat branch, so these timers advance where the attack was started.
		if (this.headbuttActive) {
			if (++this.headbuttTimer == 15)
				this.performHeadbuttDamage();
			if (this.headbuttTimer >= 20) {
				this.headbuttActive = false;
				this.headbuttTimer = 0;
				this.headbuttCooldown = 100;
				this.animationprocedure = "empty";
			}
		}
		if (this.tailSwipeActive) {
			if (++this.tailSwipeTimer == 30)
				this.performTailSwipeDamage();
			if (this.tailSwipeTimer >= 40) {
				this.tailSwipeActive = false;
				this.tailSwipeTimer = 0;
				this.tailSwipeCooldown = 120;
				this.animationprocedure = "empty";
			}
		}
		if (this.lightningSwipeActive) {
			if (++this.lightningSwipeTimer == 10)
				this.performLightningSwipeDamage();
			if (this.lightningSwipeTimer >= 20) {
				this.lightningSwipeActive = false;
				this.lightningSwipeTimer = 0;
				this.lightningSwipeCooldown = 80;
				this.animationprocedure = "empty";
			}
		}
		if (this.tailSmashActive) {
			if (++this.tailSmashTimer == 25)
				this.performTailSmashDamage();
			if (this.tailSmashTimer >= 30) {
				this.tailSmashActive = false;
				this.tailSmashTimer = 0;
				this.tailSmashCooldown = 100;
				this.animationprocedure = "empty";
			}
		}

		// After 20 ticks of burrowing the boss is burrowed. The synced animation switches to
		// "burrowed" so clients can show the hidden state.
		if (this.burrowing) {
			if (++this.burrowTimer >= 20) {
				this.burrowing = false;
				this.burrowTimer = 0;
				this.burrowed = true;
				this.burrowedTime = 0;
				this.animationprocedure = "burrowed";
				this.setAnimation("burrowed");
			}
		}

		// At exactly 30 burrowed ticks the boss reappears near its target if it has one. From tick
		// 60 it rolls 4 % per tick to emerge, which averages about 25 more ticks.
		if (this.burrowed && !this.m_9236_().f_46443_) {
			this.burrowedTime++;
			if (this.burrowedTime == 30 && this.m_5448_() != null)
				this.teleportNearTarget(this.m_5448_());
			if (this.burrowedTime >= 60 && this.f_19796_.m_188501_() < 0.04F)
				this.startEmerge();
		}

		// Emerging lasts 20 ticks. Its end starts the 200-tick burrow cooldown, which counts down
		// only in the combat branch.
		if (this.emerging) {
			if (++this.emergeTimer >= 20) {
				this.emerging = false;
				this.emergeTimer = 0;
				this.burrowed = false;
				this.burrowCooldown = 200;
				this.animationprocedure = "empty";
			}
		}

		// Clear breakable blocks in a cylinder around the body so the boss does not get stuck
		if (!this.m_9236_().f_46443_) {
			BlockPos center = this.m_20183_();
			// Radius is half the width rounded up plus one, never below 4; a width of 10 gives 6.
			// Height is the rounded-up height plus 2. Each column inside the circle is handled
			// separately.
			int flatRadius = Math.max(4, (int) Math.ceil(this.m_20205_() / 2.0D) + 1);
			int clearHeight = (int) Math.ceil(this.m_20206_()) + 2;
			int footY = center.m_123342_();
			for (int dx = -flatRadius; dx <= flatRadius; dx++)
				for (int dz = -flatRadius; dz <= flatRadius; dz++)
					if (dx * dx + dz * dz <= flatRadius * flatRadius) {
						int floorY = footY;
						// Looks up to 3 blocks below the feet for the first block where m_60795_
						// is false. If none is found, floorY stays at foot level.
						for (int scanY = footY; scanY >= footY - 3; scanY--) {
							BlockPos scanPos = new BlockPos(center.m_123341_() + dx, scanY, center.m_123343_() + dz);
							if (!this.m_9236_().m_8055_(scanPos).m_60795_()) {
								floorY = scanY;
								break;
							}
						}
						// Works from the top down and stops above floorY, so the floor block
						// itself is kept. Blocks with a negative m_60800_ value are skipped, and
						// every other block is removed via m_46961_ with false.
						for (int dy = footY + clearHeight; dy > floorY; dy--) {
							BlockPos checkPos = new BlockPos(center.m_123341_() + dx, dy, center.m_123343_() + dz);
							BlockState state = this.m_9236_().m_8055_(checkPos);
							if (state.m_60795_() || state.m_60800_(this.m_9236_(), checkPos) < 0.0F)
								continue;
							this.m_9236_().m_46961_(checkPos, false);
						}
					}
		}
	}

	/**
	 * A far target gets lightning first. After that the order is headbutt, tail smash, tail swipe,
	 * then lightning at any range, which differs from the random order. If all four are cooling
	 * down and forceAny is set, their cooldowns are zeroed so random rolls can fire on later
	 * ticks. The burrow cooldown is left alone.
	 */
	private void fireAttackForDistance(double distSq, boolean forceAny) {
		if (distSq > 256.0D && this.lightningSwipeCooldown <= 0) {
			this.startLightningSwipeAttack();
			return;
		}
		if (this.headbuttCooldown <= 0) {
			this.startHeadbuttAttack();
			return;
		}
		if (this.tailSmashCooldown <= 0) {
			this.startTailSmashAttack();
			return;
		}
		if (this.tailSwipeCooldown <= 0) {
			this.startTailSwipeAttack();
			return;
		}
		if (this.lightningSwipeCooldown <= 0) {
			this.startLightningSwipeAttack();
			return;
		}
		if (forceAny) {
			this.headbuttCooldown = 0;
			this.tailSmashCooldown = 0;
			this.tailSwipeCooldown = 0;
			this.lightningSwipeCooldown = 0;
		}
	}

	/**
	 * Picks a random angle and a distance of 4 to 8 around the target's x and z, at the target's
	 * y. For example, angle 0 and distance 4 puts the boss 4 blocks east on x.
	 */
	private void teleportNearTarget(LivingEntity target) {
		double angle = this.f_19796_.m_188500_() * Math.PI * 2.0D;
		double dist = 4.0D + this.f_19796_.m_188500_() * 4.0D;
		this.m_6021_(target.m_20185_() + Math.cos(angle) * dist, target.m_20186_(), target.m_20189_() + Math.sin(angle) * dist);
	}

	/**
	 * Each start* sets the local name for this side's predicates and the synced name for the other
	 * side. The active flag drives the timer block in m_6075_.
	 */
	private void startHeadbuttAttack() {
		this.headbuttActive = true;
		this.headbuttTimer = 0;
		this.animationprocedure = "headbutt";
		this.setAnimation("headbutt");
	}

	private void startTailSwipeAttack() {
		this.tailSwipeActive = true;
		this.tailSwipeTimer = 0;
		this.animationprocedure = "tail_swipe";
		this.setAnimation("tail_swipe");
	}

	private void startLightningSwipeAttack() {
		this.lightningSwipeActive = true;
		this.lightningSwipeTimer = 0;
		this.animationprocedure = "lightning_shot";
		this.setAnimation("lightning_shot");
	}

	private void startTailSmashAttack() {
		this.tailSmashActive = true;
		this.tailSmashTimer = 0;
		this.animationprocedure = "tail_smash";
		this.setAnimation("tail_smash");
	}

	private void startBurrow() {
		this.burrowing = true;
		this.burrowTimer = 0;
		this.animationprocedure = "burrow";
		this.setAnimation("burrow");
	}

	/**
	 * Clears burrowed immediately, so immunity and invisibility end when emerging begins, not when
	 * it finishes.
	 */
	private void startEmerge() {
		this.burrowed = false;
		this.emerging = true;
		this.emergeTimer = 0;
		this.animationprocedure = "emerge";
		this.setAnimation("emerge");
	}

	private void startAwaken() {
		this.awakening = true;
		this.awakenTimer = 0;
		this.animationprocedure = "awaken";
		this.setAnimation("awaken");
	}

	/**
	 * Spares only the boss itself, its owner and its tracked minions. Other players and other
	 * Omegafish can still be hit.
	 */
	private boolean isValidAoeTarget(LivingEntity e) {
		if (e == this)
			return false;
		if (this.isTamed() && this.isOwnedBy(e))
			return false;
		if (this.isOwnMinion(e))
			return false;
		return true;
	}

	/**
	 * The hit box is an 8-block cube centred at mid-height, shifted 4 blocks along the look
	 * vector. Only entities whose direction dotted with look exceeds 0.5, within about 60 degrees
	 * in front, take 18000 damage and a forward push of 2.5 times look plus 0.5 upward.
	 */
	private void performHeadbuttDamage() {
		Vec3 look = this.m_20154_();
		Vec3 start = this.m_20182_().m_82520_(0, this.m_20206_() * 0.5D, 0);
		AABB attackBox = new AABB(start.f_82479_ - 4, start.f_82480_ - 4, start.f_82481_ - 4, start.f_82479_ + 4, start.f_82480_ + 4, start.f_82481_ + 4).m_82383_(look.m_82490_(4));
		for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, attackBox)) {
			if (!this.isValidAoeTarget(e))
				continue;
			if (look.m_82526_(e.m_20182_().m_82546_(this.m_20182_()).m_82541_()) > 0.5D) {
				e.m_6469_(this.m_269291_().m_269333_(this), 18000.0F);
				e.m_20256_(e.m_20184_().m_82520_(look.f_82479_ * 2.5D, 0.5D, look.f_82481_ * 2.5D));
				this.onHitEffect(e);
			}
		}
	}

	/**
	 * The hit box is 12 by 6 by 12, shifted 5 blocks behind. A dot product below 0.3 selects
	 * entities beside or behind the boss. Each takes 14000 damage and is flung 3 sideways, away
	 * from the boss's centre line, and 0.8 up.
	 */
	private void performTailSwipeDamage() {
		Vec3 look = this.m_20154_();
		Vec3 back = look.m_82490_(-1.0D);
		Vec3 start = this.m_20182_();
		AABB attackBox = new AABB(start.f_82479_ - 6, start.f_82480_ - 2, start.f_82481_ - 6, start.f_82479_ + 6, start.f_82480_ + 4, start.f_82481_ + 6).m_82383_(back.m_82490_(5));
		for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, attackBox)) {
			if (!this.isValidAoeTarget(e))
				continue;
			Vec3 toE = e.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			if (look.m_82526_(toE) < 0.3D) {
				e.m_6469_(this.m_269291_().m_269333_(this), 14000.0F);
				// perp is look turned a quarter turn in the horizontal plane. A look of (1,0,0)
				// gives (0,0,1), so an entity on the +z side is pushed toward +z.
				Vec3 perp = new Vec3(-look.f_82481_, 0.0D, look.f_82479_);
				double side = toE.m_82526_(perp) > 0.0D ? 1.0D : -1.0D;
				e.m_20256_(e.m_20184_().m_82520_(perp.f_82479_ * side * 3.0D, 0.8D, perp.f_82481_ * side * 3.0D));
				this.onHitEffect(e);
			}
		}
	}

	/**
	 * Hits only the current target, at any distance and with no line-of-sight check, for 9000. A
	 * lightning entity is then spawned at the target on the server with m_20874_(false).
	 */
	private void performLightningSwipeDamage() {
		LivingEntity target = this.m_5448_();
		if (target != null) {
			target.m_6469_(this.m_269291_().m_269333_(this), 9000.0F);
			this.onHitEffect(target);
			if (!this.m_9236_().f_46443_) {
				LightningBolt bolt = EntityType.f_20465_.m_20615_(this.m_9236_());
				if (bolt != null) {
					bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
					bolt.m_20874_(false);
					this.m_9236_().m_7967_(bolt);
				}
			}
		}
	}

	/**
	 * The hit box is 10 by 4 by 10, shifted 4 blocks behind. Only entities strictly behind the
	 * boss, with a negative dot product, take 22000 damage and are pushed 2 further back and 1
	 * downward.
	 */
	private void performTailSmashDamage() {
		Vec3 look = this.m_20154_();
		Vec3 back = look.m_82490_(-1.0D);
		Vec3 start = this.m_20182_();
		AABB attackBox = new AABB(start.f_82479_ - 5, start.f_82480_ - 1, start.f_82481_ - 5, start.f_82479_ + 5, start.f_82480_ + 3, start.f_82481_ + 5).m_82383_(back.m_82490_(4));
		for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, attackBox)) {
			if (!this.isValidAoeTarget(e))
				continue;
			if (look.m_82526_(e.m_20182_().m_82546_(this.m_20182_()).m_82541_()) < 0.0D) {
				e.m_6469_(this.m_269291_().m_269333_(this), 22000.0F);
				e.m_20256_(e.m_20184_().m_82520_(back.f_82479_ * 2.0D, -1.0D, back.f_82481_ * 2.0D));
				this.onHitEffect(e);
			}
		}
	}

	/**
	 * Weighted roll over the types still under their limit. With all eight available the total is
	 * 120; a roll of 75 passes the running sums 40, 70 and 90 and picks the zealot. A capped type
	 * drops out, and its weight goes with it.
	 */
	private void trySpawnMinion() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		List<String> names = new ArrayList<>();
		List<Integer> weights = new ArrayList<>();
		this.addIfAvailable(names, weights, "silverfish_loyalist", 40);
		this.addIfAvailable(names, weights, "silverfish_priest", 30);
		this.addIfAvailable(names, weights, "silverfish_zealot", 20);
		this.addIfAvailable(names, weights, "silverfish_bishop", 15);
		this.addIfAvailable(names, weights, "silverfish_templar", 8);
		this.addIfAvailable(names, weights, "silverfish_arbitrator", 4);
		this.addIfAvailable(names, weights, "silverfish_grandmaster", 2);
		this.addIfAvailable(names, weights, "silverfish_lord", 1);
		if (names.isEmpty())
			return;
		int total = weights.stream().mapToInt(Integer::intValue).sum();
		int roll = this.f_19796_.m_188503_(total);
		int accum = 0;
		for (int i = 0; i < names.size(); i++) {
			accum += weights.get(i);
			if (roll < accum) {
				this.spawnMinion(names.get(i), serverLevel);
				break;
			}
		}
	}

	/**
	 * A type missing from minionLimits counts as limit 0 and is never added.
	 */
	private void addIfAvailable(List<String> names, List<Integer> weights, String type, int weight) {
		if (this.minionCounts.getOrDefault(type, 0) < this.minionLimits.getOrDefault(type, 0)) {
			names.add(type);
			weights.add(weight);
		}
	}

	/**
	 * Spawns on a random ring 3 to 8 blocks from the boss, at the boss's y. The minion takes over
	 * the boss's current target. If the registry has no such type, or it does not create a Mob,
	 * nothing is spawned and the count is unchanged.
	 */
	private void spawnMinion(String minionType, ServerLevel level) {
		EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(this.getMinionNamespace(), minionType));
		if (entityType == null)
			return;
		double angle = this.f_19796_.m_188500_() * Math.PI * 2.0D;
		double distance = 3.0D + this.f_19796_.m_188500_() * 5.0D;
		double sx = this.m_20185_() + Math.cos(angle) * distance;
		double sz = this.m_20189_() + Math.sin(angle) * distance;
		Entity minion = entityType.m_20615_(level);
		if (minion instanceof Mob mob) {
			mob.m_7678_(sx, this.m_20186_(), sz, this.f_19796_.m_188501_() * 360.0F, 0.0F);
			mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			LivingEntity target = this.m_5448_();
			if (target != null)
				mob.m_6710_(target);
			level.m_7967_(mob);
			this.spawnedMinions.add(mob);
			this.onMinionSpawned(mob);
			this.minionCounts.put(minionType, this.minionCounts.getOrDefault(minionType, 0) + 1);
			// Templar, arbitrator, grandmaster and lord spawns each bring two guardians.
			if (minionType.equals("silverfish_templar") || minionType.equals("silverfish_arbitrator") || minionType.equals("silverfish_grandmaster") || minionType.equals("silverfish_lord"))
				this.spawnGuardians(level, sx, this.m_20186_(), sz);
		}
	}

	/**
	 * Two guardians stand 1.5 blocks from the given point. They are tracked as own minions but
	 * never counted, so no limit applies to them.
	 */
	private void spawnGuardians(ServerLevel level, double x, double y, double z) {
		EntityType<?> guardianType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(this.getMinionNamespace(), "silverfish_guardian"));
		if (guardianType == null)
			return;
		for (int i = 0; i < 2; i++) {
			double angle = this.f_19796_.m_188500_() * Math.PI * 2.0D;
			Entity g = guardianType.m_20615_(level);
			if (g instanceof Mob mob) {
				mob.m_7678_(x + Math.cos(angle) * 1.5D, y, z + Math.sin(angle) * 1.5D, this.f_19796_.m_188501_() * 360.0F, 0.0F);
				mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				LivingEntity target = this.m_5448_();
				if (target != null)
					mob.m_6710_(target);
				level.m_7967_(mob);
				this.spawnedMinions.add(mob);
				this.onMinionSpawned(mob);
			}
		}
	}

	// -------------------------------------------------------------------------
	// GeckoLib animation predicates
	// -------------------------------------------------------------------------

	protected PlayState movementPredicate(AnimationState<?> event) {
		if (this.f_19804_.m_135370_(SLEEP_VISUAL))
			return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
		if (this.burrowed)
			return event.setAndContinue(RawAnimation.begin().thenLoop("burrowed"));
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return PlayState.STOP;
	}

	/**
	 * Grouped as (procedure set and controller stopped) or (procedure set and changed since last
	 * call). A changed name forces a reset before the new clip plays once. If the controller is
	 * still stopped after setting the clip, the procedure is cleared to "empty".
	 */
	protected PlayState procedurePredicate(AnimationState<?> event) {
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			this.prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * Each call adds one to f_20919_, and the entity is removed with reason KILLED on the 20th
	 * call.
	 */
	protected void m_6153_() {
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}
}
