/*
 * Defines a giant spider mob that starts asleep and wakes when hit or when a player comes within
 * 32 blocks. Once awake, a per-tick state machine regenerates health, clears blocks around it and
 * chooses between a long leap and six attacks against its target. Each attack's start method sets
 * an active flag and a damage guard and names an animation. The tick method then advances a timer,
 * calls the matching perform method at a fixed tick and sets a cooldown when the timer runs out;
 * the jump and force smash first wait to touch ground after their launch. Only one attack runs at
 * a time, animation names reach two GeckoLib controllers through animationprocedure and the synced
 * ANIMATION entry, and cooldowns and sleep flags are saved to NBT.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.EntityTitan;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.SpiderTitanEntityDiesProcedure;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SpiderTitanEntity extends EntityTitan {
	/**
	 * Synced data keys registered for this class; each gets its default in m_8097_, with
	 * SLEEP_VISUAL starting true to match the initial asleep state.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SpiderTitanEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SpiderTitanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SpiderTitanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> SLEEP_VISUAL = SynchedEntityData.m_135353_(SpiderTitanEntity.class, EntityDataSerializers.f_135035_);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the one-shot animation the procedure controller should play; "empty" means none,
	 * which also lets the movement controller pick idle or walk. Every attack sets it on start and
	 * resets it to "empty" when its timer ends.
	 */
	public String animationprocedure = "empty";
	/* ---------- Sleep / Awaken ---------- */
	private boolean asleep = true;
	/**
	 * Set for the 10 ticks between startAwaken and full wake-up; asleep stays true during that
	 * time and is cleared only when awakenTimer reaches 10.
	 */
	private boolean awakening = false;
	private int awakenTimer = 0;

	/* ---------- Melee Jump Attack ---------- */
	private int jumpAttackCooldown = 0;
	/**
	 * jumpActive covers the airborne phase after launch and jumpLanding the 5-tick phase after
	 * touching ground; the cooldown stays frozen during both and is set to 200 only when landing
	 * ends.
	 */
	private boolean jumpActive = false;
	private boolean jumpLanding = false;
	private int jumpLandingTimer = 0;
	/* Damage-dealt guard */
	private boolean jumpDamageDealt = false;

	/* ---------- Sweep Attack ---------- */
	private int sweepCooldown = 0;
	/**
	 * The sweep lasts 40 ticks, deals damage on tick 20 and then cools down for 120 ticks.
	 */
	private boolean sweepActive = false;
	private int sweepTimer = 0;
	/* Damage-dealt guard */
	private boolean sweepDamageDealt = false;

	/* ---------- Frontal Clap Attack ---------- */
	private int frontalClapCooldown = 0;
	/**
	 * The clap lasts 15 ticks, hits on tick 10, then cools down for 100 ticks.
	 */
	private boolean frontalClapActive = false;
	private int frontalClapTimer = 0;
	/* Damage-dealt guard */
	private boolean frontalClapDamageDealt = false;

	/* ---------- Force Smash Attack ---------- */
	private int forceSmashCooldown = 0;
	/**
	 * Same launch-then-land shape as the jump attack, but launched 50 blocks high, with a larger
	 * landing area and a 400-tick cooldown.
	 */
	private boolean forceSmashActive = false;
	private boolean forceSmashLanding = false;
	private int forceSmashLandingTimer = 0;
	/* Damage-dealt guard */
	private boolean forceSmashDamageDealt = false;

	/* ---------- Lightning Shoot Attack ---------- */
	private int lightningShootCooldown = 0;
	/**
	 * The lightning shot winds up for 70 ticks before firing, ends at 110 and then cools down for
	 * 180 ticks.
	 */
	private boolean lightningShootActive = false;
	private int lightningShootTimer = 0;
	/* Fired guard */
	private boolean lightningShootFired = false;

	/* ---------- Web Shot Attack ---------- */
	private int webShotCooldown = 0;
	/**
	 * The web shot fires on tick 5, ends on tick 10 and cools down for 80 ticks.
	 */
	private boolean webShotActive = false;
	private int webShotTimer = 0;
	/* Fired guard */
	private boolean webShotFired = false;

	/* ---------- Long-range leap ---------- */
	private static final double LONG_LEAP_TRIGGER_DIST_SQ = 100.0 * 100.0;
	private static final double LONG_LEAP_MAX_DISTANCE    = 300.0;
	/**
	 * Decremented on every awake tick, unlike the attack cooldowns, because the leap has no active
	 * phase of its own; set to 100 after each leap.
	 */
	private int longLeapCooldown = 0;

	/* ---------- Self-healing ---------- */
	private int regenTimer = 0;

	/* ---------- Dynamic hitbox ---------- */
	private static final float COLLISION_SCALE = 32.0f;
	/**
	 * COLLISION_SCALE multiplies the entity's dimensions in m_6972_, while DAMAGE_SCALE only
	 * widens the melee boxes: a width of w gives a damage box half-width of 0.875w.
	 */
	private static final float DAMAGE_SCALE    = 1.75f;

	/**
	 * Returns the box used for melee damage: the entity's width and height
	 * scaled by DAMAGE_SCALE, standing on the entity's feet.
	 */
	private AABB getDamageHitbox() {
	    double baseW = m_20205_() * DAMAGE_SCALE * 0.5;  // half-width
	    double baseH = m_20206_() * DAMAGE_SCALE;         // full height
	    return new AABB(
	        m_20185_() - baseW,  m_20186_(),          m_20189_() - baseW,
	        m_20185_() + baseW,  m_20186_() + baseH,  m_20189_() + baseW
	    );
	}

	public SpiderTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Forge's spawn message is turned into an entity of the registered SPIDER_TITAN type.
		this(FenviliaModEntities.SPIDER_TITAN.get(), world);
	}

	public SpiderTitanEntity(EntityType<SpiderTitanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 1000;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	public TitanStatus getTitanStatus() {
		return TitanStatus.LESSER;
	}

	@Override
	public double getTitanSizeMultiplier() {
		return COLLISION_SCALE;
	}

	@Override
	protected boolean isAllowedAttacker(Entity attacker) {
		// Returns false for attackers of exactly this class before deferring to the parent rule;
		// an instance of a subclass does not match.
		if (attacker.getClass() == this.getClass())
			return false;
		return super.isAllowedAttacker(attacker);
	}

	public boolean m_6147_() {
		return this.f_19862_;
	}

	@Override
	public boolean m_21525_() {
		// Reports true while asleep or awakening, whatever the parent's answer.
		return asleep || awakening || super.m_21525_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "spider_titan");
		this.f_19804_.m_135372_(SLEEP_VISUAL, true);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's entity spawning packet, which carries a PlayMessages.SpawnEntity message of
		// the kind the first constructor accepts.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/* =========================================================
	   AI Goals
	   ========================================================= */

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee goal with a custom reach: the square of this entity's scaled half-width plus the
		// target's half-width, so the range grows with DAMAGE_SCALE. Example: a width of 20 and a
		// target width of 0.6 give reach 17.5 + 0.3 = 17.8 and return 316.84.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				double reach = (SpiderTitanEntity.this.m_20205_() * DAMAGE_SCALE * 0.5)
						+ (entity.m_20205_() * 0.5);
				return reach * reach;
			}
		});
		// Target goals are ranked by priority: snow golem titans at 1, whoever hurt it at 2,
		// players last at 5.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this,
				SnowGolemTitanEntity.class, false, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	/* =========================================================
	   Misc overrides
	   ========================================================= */

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Adds one Blocks.f_50033_ item on top of the parent's drops; this is the same block
		// performWebShot places.
		this.m_19983_(new ItemStack(Blocks.f_50033_));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
	}

	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")),
				0.15f, 1.0f);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Rolls a fresh value in [16000, 28000) before every melee hit and writes it into the
		// f_22281_ attribute through m_22100_, so the builder's 90000 base for that attribute is
		// replaced after the first hit.
		double randomDamage = 16000.0 + this.f_19796_.m_188500_() * 12000.0;
		this.m_21051_(Attributes.f_22281_).m_22100_(randomDamage);
		return super.m_7327_(target);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any damage call starts the wake-up unless it is already running; the hit itself still
		// goes to the parent.
		if (asleep && !awakening) {
			startAwaken();
		}
		Entity attackerEntity = source.m_7639_();
		// Only a living attacker dealing more than 25 damage rallies the other spider titans.
		if (attackerEntity instanceof LivingEntity attacker && amount > 25.0f) {
			alertFamily(attacker);
		}
		return super.m_6469_(source, amount);
	}

	private void alertFamily(LivingEntity attacker) {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// Searches the bounding box inflated by 100 blocks in every direction; only mobs of
			// exactly this class, other than itself, get the attacker assigned through m_6710_.
			for (Mob entity : serverLevel.m_45976_(Mob.class,
					this.m_20191_().m_82400_(100.0))) {
				if (entity == this || entity.getClass() != this.getClass())
					continue;
				entity.m_6710_(attacker);
			}
		}
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		SpiderTitanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Only the texture, the cooldowns and the two sleep flags are stored; active attack flags,
		// timers and animationprocedure are not, so a reloaded spider starts with no attack in
		// progress.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("JumpAttackCooldown", this.jumpAttackCooldown);
		compound.m_128405_("SweepCooldown", this.sweepCooldown);
		compound.m_128405_("FrontalClapCooldown", this.frontalClapCooldown);
		compound.m_128405_("ForceSmashCooldown", this.forceSmashCooldown);
		compound.m_128405_("LightningShootCooldown", this.lightningShootCooldown);
		compound.m_128405_("WebShotCooldown", this.webShotCooldown);
		compound.m_128405_("LongLeapCooldown", this.longLeapCooldown);
		compound.m_128379_("Asleep", this.asleep);
		compound.m_128379_("Awakening", this.awakening);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so missing keys keep the field defaults, including
		// asleep = true.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("JumpAttackCooldown"))
			this.jumpAttackCooldown = compound.m_128451_("JumpAttackCooldown");
		if (compound.m_128441_("SweepCooldown"))
			this.sweepCooldown = compound.m_128451_("SweepCooldown");
		if (compound.m_128441_("FrontalClapCooldown"))
			this.frontalClapCooldown = compound.m_128451_("FrontalClapCooldown");
		if (compound.m_128441_("ForceSmashCooldown"))
			this.forceSmashCooldown = compound.m_128451_("ForceSmashCooldown");
		if (compound.m_128441_("LightningShootCooldown"))
			this.lightningShootCooldown = compound.m_128451_("LightningShootCooldown");
		if (compound.m_128441_("WebShotCooldown"))
			this.webShotCooldown = compound.m_128451_("WebShotCooldown");
		if (compound.m_128441_("LongLeapCooldown"))
			this.longLeapCooldown = compound.m_128451_("LongLeapCooldown");
		if (compound.m_128441_("Asleep"))
			this.asleep = compound.m_128471_("Asleep");
		if (compound.m_128441_("Awakening"))
			this.awakening = compound.m_128471_("Awakening");
	}

	/*
	 * =========================================================
	 * Tick – attack selection & state machine
	 * =========================================================
	 */
	@Override
	public void m_6075_() {
		// Order matters below. Wake checks come first and return early while asleep or awakening,
		// followed by regen, block clearing, cooldowns, attack selection and finally the
		// per-attack timers. Because of this order, an attack started this tick already advances
		// its timer to 1 in the same call.
		super.m_6075_();
		this.m_6210_();

		// Titan system tick
		if (!this.m_9236_().f_46443_)
			tickTitan();

		// Auto-awaken when a player is within 32 blocks
		if (asleep && !awakening && !this.m_9236_().f_46443_) {
			// Runs only when the level's f_46443_ flag is false; any player found within 32 blocks
			// starts the 10-tick wake-up.
			Player nearestPlayer = this.m_9236_().m_45930_(this, 32.0);
			if (nearestPlayer != null) {
				startAwaken();
			}
		}

		// Awakening timer (10 ticks)
		if (awakening) {
			// Counts ticks since startAwaken; on the 10th the spider is fully awake and
			// animationprocedure is cleared so the awaken animation gives way.
			awakenTimer++;
			if (awakenTimer >= 10) {
				awakening = false;
				awakenTimer = 0;
				asleep = false;
				animationprocedure = "empty";
			}
		}

		// Mirrors the sleeping state into synced data for the movement controller; it turns false
		// as soon as awakening starts, not when it finishes.
		if (!this.m_9236_().f_46443_)
			this.f_19804_.m_135381_(SLEEP_VISUAL, asleep && !awakening);
		// Nothing below runs while asleep or during the wake-up, so cooldowns stay frozen and no
		// attack can start.
		if (asleep || awakening)
			return;

		// Regeneration every second (20 ticks)
		if (!this.m_9236_().f_46443_) {
			// regenTimer is not saved, so a reload restarts the 20-tick count.
			regenTimer++;
			if (regenTimer >= 20) {
				regenTimer = 0;
				m_5634_(100.0f);
			}
		}

		// ---- Block-clearing every 5 ticks ----
		// Breaks every non-air, non-liquid block except bedrock within 5 blocks
		// horizontally and from the feet to 4 above them, so the spider
		// does not get stuck.
		if (!this.m_9236_().f_46443_ && this.f_19797_ % 5 == 0) {
			// With radius 5 the scan covers 11 x 11 columns, 5 blocks tall each, so 605 positions
			// every 5 ticks; each match is passed to m_46961_ with true.
			BlockPos feet = this.m_20183_();
			int clearRadius = 5;
			for (int dx = -clearRadius; dx <= clearRadius; dx++) {
				for (int dz = -clearRadius; dz <= clearRadius; dz++) {
					for (int dy = 0; dy <= 4; dy++) {
						BlockPos checkPos = feet.m_7918_(dx, dy, dz);
						BlockState state =
								this.m_9236_().m_8055_(checkPos);
						Block block = state.m_60734_();
						if (!state.m_60795_()
								&& !state.m_278721_()
								&& block != Blocks.f_50752_) {
							this.m_9236_().m_46961_(checkPos, true);
						}
					}
				}
			}
		}

		// ---- Cooldown management ----
		if (!jumpActive && !jumpLanding && jumpAttackCooldown > 0)
			jumpAttackCooldown--;
		// Each attack cooldown counts down only while that attack is idle; the jump and force
		// smash also wait out their landing phase.
		if (!sweepActive && sweepCooldown > 0)
			sweepCooldown--;
		if (!frontalClapActive && frontalClapCooldown > 0)
			frontalClapCooldown--;
		if (!forceSmashActive && !forceSmashLanding && forceSmashCooldown > 0)
			forceSmashCooldown--;
		if (!lightningShootActive && lightningShootCooldown > 0)
			lightningShootCooldown--;
		if (!webShotActive && webShotCooldown > 0)
			webShotCooldown--;
		if (longLeapCooldown > 0)
			longLeapCooldown--;

		// ---- Random attack selector ----
		boolean anyAttackActive = jumpActive || jumpLanding || sweepActive
				|| frontalClapActive || forceSmashActive || forceSmashLanding
				|| lightningShootActive || webShotActive;

		// Selection runs only with a target and no attack in progress. A single roll is checked
		// against rising thresholds in a fixed order, and the first eligible branch wins. With
		// every cooldown at zero, force smash takes roll < 0.002 (0.2%) and jump takes 0.002 to
		// 0.007 (0.5%). When an earlier branch is cooling down or out of range, the next one takes
		// its band too, so jump alone then covers roll < 0.007.
		if (!this.m_9236_().f_46443_ && this.m_5448_() != null && !anyAttackActive) {
			float roll = this.f_19796_.m_188501_();
			double distSq = this.m_20280_(this.m_5448_());

			// The leap ignores the roll and wins whenever the target is beyond 100 blocks and the
			// leap is off cooldown; it sets no active flag, so attack selection resumes next tick.
			if (longLeapCooldown <= 0 && distSq > LONG_LEAP_TRIGGER_DIST_SQ) {
				longLeapTowards(this.m_5448_(), LONG_LEAP_MAX_DISTANCE);
				longLeapCooldown = 100;
			} else if (forceSmashCooldown <= 0 && roll < 0.002f) {
				startForceSmash();
			} else if (jumpAttackCooldown <= 0 && roll < 0.007f) {
				startJumpAttack();
			} else if (lightningShootCooldown <= 0 && roll < 0.012f && distSq > 64.0) {
				startLightningShot();
			} else if (webShotCooldown <= 0 && roll < 0.017f) {
				startWebShot();
			} else if (frontalClapCooldown <= 0 && roll < 0.022f && distSq <= 256.0) {
				startFrontalClapAttack();
			} else if (sweepCooldown <= 0 && roll < 0.027f && distSq <= 256.0) {
				startSweepAttack();
			}
		}

		// ---- Jump attack: launch → land ----
		if (jumpActive && this.m_20096_()) {
			// Touching ground after a launch ends the airborne phase and opens the 5-tick landing
			// window.
			jumpActive = false;
			jumpLanding = true;
			jumpLandingTimer = 0;
			/* reset guard so landing damage fires once */
			jumpDamageDealt = false;
			animationprocedure = "landing";
			setAnimation("landing");
		}

		if (jumpLanding) {
			jumpLandingTimer++;
			/* guard against re-firing each tick */
			if (jumpLandingTimer == 1 && !jumpDamageDealt) {
				// Landing damage fires on the first landing tick; tick 5 ends the landing and only
				// then starts the 200-tick cooldown.
				performJumpLandingDamage();
				jumpDamageDealt = true;
			}
			if (jumpLandingTimer >= 5) {
				jumpLanding = false;
				jumpLandingTimer = 0;
				jumpAttackCooldown = 200;
				animationprocedure = "empty";
			}
		}

		// ---- Sweep Attack: damage at tick 20 ----
		if (sweepActive) {
			// The count includes the start tick. A sweep started on tick t therefore deals damage
			// on tick t+19 and ends on tick t+39.
			sweepTimer++;
			if (sweepTimer == 20 && !sweepDamageDealt) {
				performSweepDamage();
				sweepDamageDealt = true;
			}
			if (sweepTimer >= 40) {
				sweepActive = false;
				sweepTimer = 0;
				sweepCooldown = 120;
				animationprocedure = "empty";
			}
		}

		// ---- Frontal Clap: damage at tick 10 ----
		if (frontalClapActive) {
			frontalClapTimer++;
			// The exact == match and the damage guard each keep the hit to a single tick.
			if (frontalClapTimer == 10 && !frontalClapDamageDealt) {
				performFrontalClapDamage();
				frontalClapDamageDealt = true;
			}
			if (frontalClapTimer >= 15) {
				frontalClapActive = false;
				frontalClapTimer = 0;
				frontalClapCooldown = 100;
				animationprocedure = "empty";
			}
		}

		// ---- Force Smash: launch → land ----
		if (forceSmashActive && this.m_20096_()) {
			// Same landing handoff as the jump attack; both use the shared "landing" animation
			// name.
			forceSmashActive = false;
			forceSmashLanding = true;
			forceSmashLandingTimer = 0;
			/* reset guard */
			forceSmashDamageDealt = false;
			animationprocedure = "landing";
			setAnimation("landing");
		}

		if (forceSmashLanding) {
			forceSmashLandingTimer++;
			if (forceSmashLandingTimer == 1 && !forceSmashDamageDealt) {
				performForceSmashLanding();
				forceSmashDamageDealt = true;
			}
			if (forceSmashLandingTimer >= 5) {
				forceSmashLanding = false;
				forceSmashLandingTimer = 0;
				// The longest cooldown of the set, 400 ticks, counted only after landing ends.
				forceSmashCooldown = 400;
				animationprocedure = "empty";
			}
		}

		// ---- Lightning Shoot ----
		if (lightningShootActive) {
			lightningShootTimer++;
			// If the target is gone by tick 70, performLightningShot does nothing, but the attack
			// still runs to 110 and sets its cooldown.
			if (lightningShootTimer == 70 && !lightningShootFired) {
				performLightningShot();
				lightningShootFired = true;
			}
			if (lightningShootTimer >= 110) {
				lightningShootActive = false;
				lightningShootTimer = 0;
				lightningShootCooldown = 180;
				animationprocedure = "empty";
			}
		}

		// ---- Web Shot ----
		if (webShotActive) {
			webShotTimer++;
			// If the target is gone by tick 5, performWebShot does nothing, but the attack still
			// runs to 10 and sets its cooldown.
			if (webShotTimer == 5 && !webShotFired) {
				performWebShot();
				webShotFired = true;
			}
			if (webShotTimer >= 10) {
				webShotActive = false;
				webShotTimer = 0;
				webShotCooldown = 80;
				animationprocedure = "empty";
			}
		}
	}

	/* =========================================================
	   Prohibit rotation during specific animations
	   ========================================================= */

	@Override
	public void m_8107_() {
		// While asleep, waking or in any attack phase, m_146922_, f_20883_ and f_20885_ are all
		// set from f_19859_ after the parent step, undoing rotation changes made there.
		super.m_8107_();
		if (asleep || awakening || jumpActive || jumpLanding || sweepActive || frontalClapActive
				|| forceSmashActive || forceSmashLanding || lightningShootActive || webShotActive) {
			this.m_146922_(this.f_19859_);
			this.f_20883_ = this.f_19859_;
			this.f_20885_ = this.f_19859_;
		}
	}

	/* =========================================================
	   Start attack methods
	   ========================================================= */

	private void startAwaken() {
		// Restarts the 10-tick wake-up counter; both the local and the synced animation names
		// switch to "awaken".
		awakening = true;
		awakenTimer = 0;
		animationprocedure = "awaken";
		setAnimation("awaken");
	}

	/**
	 * Only sets up the 40-tick sweep; the damage comes later from the tick handler.
	 */
	private void startSweepAttack() {
		sweepActive = true;
		sweepTimer = 0;
		/* reset guard when attack starts */
		sweepDamageDealt = false;
		animationprocedure = "sweep";
		setAnimation("sweep");
	}

	/**
	 * Hits living entities in front, using a box and a cone. The damage hitbox is widened by 8.75
	 * on both horizontal sides and shifted 8.75 blocks along the look vector. Inside it, only
	 * entities whose direction has a dot product above 0.3 with the look vector (within about 72.5
	 * degrees) take 1700 damage and a push of twice the look direction plus 0.4 upward.
	 */
	private void performSweepDamage() {
		Vec3 lookVec = this.m_20154_();
		AABB dmgBox = getDamageHitbox();
		double reach = 17.5;
		AABB attackBox = dmgBox
				.m_82377_(reach * 0.5, 0.0, reach * 0.5)
				.m_82383_(lookVec.m_82490_(reach * 0.5));
		for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, attackBox)) {
			if (entity == this)
				continue;
			Vec3 toEntity = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			if (lookVec.m_82526_(toEntity) > 0.3) {
				entity.m_6469_(this.m_269291_().m_269333_(this), 1700.0f);
				entity.m_20256_(entity.m_20184_().m_82520_(
						lookVec.f_82479_ * 2.0, 0.4, lookVec.f_82481_ * 2.0));
			}
		}
	}

	/**
	 * Needs a current target for the launch; without one nothing changes and this tick's roll is
	 * spent.
	 */
	private void startJumpAttack() {
		LivingEntity target = this.m_5448_();
		if (target == null)
			return;
		jumpActive = true;
		/* reset guard when jump begins */
		jumpDamageDealt = false;
		animationprocedure = "jumping";
		setAnimation("jumping");
		// 30 blocks of peak height; launchTowardTarget turns this into speeds.
		launchTowardTarget(target, 30.0);
	}

	/**
	 * Landing damage around the spider: the scaled half-width plus a fixed
	 * padding horizontally, from 2 below to 4 above the feet.
	 */
	private void performJumpLandingDamage() {
	    double radius = (m_20205_() * DAMAGE_SCALE * 0.5) + 8.0; // extra 8-block reach
	    AABB hitBox = new AABB(
	        m_20185_() - radius, m_20186_() - 2.0, m_20189_() - radius,
	        m_20185_() + radius, m_20186_() + 4.0, m_20189_() + radius
	    );
	    // Unlike the sweep and clap there is no facing test: every living entity in the box takes
	    // 170000 damage and is pushed away from the centre, 1.5 horizontally and 0.6 upward.
	    for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
	        if (entity == this) continue;
	        entity.m_6469_(this.m_269291_().m_269333_(this), 170000.0f);
	        Vec3 knockDir = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
	        entity.m_20256_(entity.m_20184_().m_82520_(
	            knockDir.f_82479_ * 1.5, 0.6, knockDir.f_82481_ * 1.5));
	    }
	}

	private void startFrontalClapAttack() {
		frontalClapActive = true;
		frontalClapTimer = 0;
		/* reset guard when clap begins */
		frontalClapDamageDealt = false;
		animationprocedure = "frontal_clap";
		setAnimation("frontal_clap");
	}

	/**
	 * Same box-and-cone shape as the sweep, but reach 21 (10.5 each way), a tighter dot threshold
	 * of 0.4 (about 66 degrees), 24000 damage and a stronger push of three times the look
	 * direction plus 0.8 upward.
	 */
	private void performFrontalClapDamage() {
		Vec3 lookVec = this.m_20154_();
		AABB dmgBox = getDamageHitbox();
		double reach = 21.0;
		AABB attackBox = dmgBox
				.m_82377_(reach * 0.5, 0.0, reach * 0.5)
				.m_82383_(lookVec.m_82490_(reach * 0.5));
		for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, attackBox)) {
			if (entity == this)
				continue;
			Vec3 toEntity = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			if (lookVec.m_82526_(toEntity) > 0.4) {
				entity.m_6469_(this.m_269291_().m_269333_(this), 24000.0f);
				entity.m_20256_(entity.m_20184_().m_82520_(
						lookVec.f_82479_ * 3.0, 0.8, lookVec.f_82481_ * 3.0));
			}
		}
	}

	/**
	 * Like startJumpAttack but launched to 50 blocks, which lengthens the flight.
	 */
	private void startForceSmash() {
		LivingEntity target = this.m_5448_();
		if (target == null)
			return;
		forceSmashActive = true;
		/* reset guard when smash launch begins */
		forceSmashDamageDealt = false;
		animationprocedure = "jumping";
		setAnimation("jumping");
		launchTowardTarget(target, 50.0);
	}

	private void performForceSmashLanding() {
		// A fixed 35-block radius regardless of size, from 3 below to 6 above the feet; every
		// living entity inside takes 45000 damage and is thrown outward.
		double radius = 35.0;
		AABB hitBox = new AABB(
				this.m_20185_() - radius, this.m_20186_() - 3.0, this.m_20189_() - radius,
				this.m_20185_() + radius, this.m_20186_() + 6.0, this.m_20189_() + radius);

		for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
			if (entity == this)
				continue;
			entity.m_6469_(this.m_269291_().m_269333_(this), 45000.0f);
			Vec3 knockDir = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			entity.m_20256_(entity.m_20184_().m_82520_(
					knockDir.f_82479_ * 3.0, 1.2, knockDir.f_82481_ * 3.0));
		}

		// Carves a cross along the x and z axes. An arm of 50 gives 101 positions per axis, with
		// the centre visited twice, and destroyColumnAt makes each one two blocks deep.
		if (!this.m_9236_().f_46443_) {
			BlockPos centre = this.m_20183_();
			int arm = 50;
			for (int i = -arm; i <= arm; i++) {
				destroyColumnAt(centre.m_7918_(0, 0, i));
				destroyColumnAt(centre.m_7918_(i, 0, 0));
			}
		}
	}

	private void destroyColumnAt(BlockPos pos) {
		// Visits y offsets 0 and -1 only, passing each non-empty position to m_46961_ with true.
		for (int y = 0; y >= -1; y--) {
			BlockPos target = pos.m_7918_(0, y, 0);
			if (!this.m_9236_().m_8055_(target).m_60795_()) {
				this.m_9236_().m_46961_(target, true);
			}
		}
	}

	/**
	 * Only sets up the 110-tick shot; the bolt comes from the tick handler at tick 70.
	 */
	private void startLightningShot() {
		lightningShootActive = true;
		lightningShootTimer = 0;
		/* reset guard when shot begins */
		lightningShootFired = false;
		animationprocedure = "lightning_shot";
		setAnimation("lightning_shot");
	}

	private void performLightningShot() {
		LivingEntity target = this.m_5448_();
		// Target and side are checked again because the fire tick comes 70 ticks after selection.
		if (target == null || this.m_9236_().f_46443_)
			return;

		// Damage is applied directly, independent of whether the bolt spawns.
		target.m_6469_(this.m_269291_().m_269333_(this), 9000.0f);

		LightningBolt bolt =
				EntityType.f_20465_
						.m_20615_(this.m_9236_());
		// If m_20615_ returns null, only the direct damage applies.
		if (bolt != null) {
			bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
			bolt.m_20874_(false);
			this.m_9236_().m_7967_(bolt);
		}
	}

	private void startWebShot() {
		webShotActive = true;
		webShotTimer = 0;
		/* reset guard when web shot begins */
		webShotFired = false;
		animationprocedure = "web_shot";
		setAnimation("web_shot");
	}

	private void performWebShot() {
		LivingEntity target = this.m_5448_();
		if (target == null || this.m_9236_().f_46443_)
			return;

		// Traces a line from 60% of this entity's height to the middle of the target.
		Vec3 start = this.m_20182_().m_82520_(0.0, this.m_20206_() * 0.6, 0.0);
		Vec3 end = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);

		Vec3 dir = end.m_82546_(start).m_82541_();
		double distance = start.m_82554_(end);
		double step = 1.5;
		// Points are 1.5 blocks apart and capped at 20, so the trail covers at most 30 blocks. For
		// example, a distance of 12 gives 8 points, the last one at the end point.
		int steps = (int) Math.min(distance / step, 20);

		for (int i = 1; i <= steps; i++) {
			Vec3 point = start.m_82549_(dir.m_82490_(i * step));
			BlockPos bp = new BlockPos(
					(int) Math.floor(point.f_82479_),
					(int) Math.floor(point.f_82480_),
					(int) Math.floor(point.f_82481_));

			BlockState existing =
					this.m_9236_().m_8055_(bp);
			// Empty or m_247087_ positions get the block directly. Otherwise, if m_280296_ holds,
			// the block goes one position higher when that spot passes the same check, and any
			// other position is left untouched.
			if (existing.m_60795_() || existing.m_247087_()) {
				this.m_9236_().m_46597_(bp,
						Blocks.f_50033_.m_49966_());
			} else if (existing.m_280296_()) {
				BlockPos above = bp.m_7494_();
				BlockState aboveState =
						this.m_9236_().m_8055_(above);
				if (aboveState.m_60795_() || aboveState.m_247087_()) {
					this.m_9236_().m_46597_(above,
							Blocks.f_50033_.m_49966_());
				}
			}
		}

		// Then encases the target: a 3 x 3 footprint, 2 blocks tall, 18 positions, each filled
		// only where it passes the same check.
		BlockPos targetPos = target.m_20183_();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				for (int dy = 0; dy <= 1; dy++) {
					BlockPos wp = targetPos.m_7918_(dx, dy, dz);
					BlockState ws =
							this.m_9236_().m_8055_(wp);
					if (ws.m_60795_() || ws.m_247087_()) {
						this.m_9236_().m_46597_(wp,
								Blocks.f_50033_.m_49966_());
					}
				}
			}
		}
	}

	/* =========================================================
	   Helper: launch toward a target at a given jump height
	   ========================================================= */

	private void launchTowardTarget(LivingEntity target, double heightBlocks) {
		// Works out a ballistic launch with gravity of 0.08 per tick. Peak height h needs a
		// vertical speed of sqrt(2 * 0.08 * h), and the flight lasts twice the rise time.
		// Horizontal speed spreads the distance over that flight, capped at 2.5. Example: h = 30
		// gives 2.19 up and about 54.8 ticks, so a target 100 blocks away gets 1.83 per tick,
		// while at 200 blocks the cap applies and the jump falls short.
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double horizontalDist = Math.sqrt(dx * dx + dz * dz);

		// A target straight above or below gives zero horizontal distance; the guard avoids
		// dividing by zero and launches straight up.
		double normX = horizontalDist > 0 ? dx / horizontalDist : 0.0;
		double normZ = horizontalDist > 0 ? dz / horizontalDist : 0.0;

		double verticalVelocity = Math.sqrt(2.0 * 0.08 * heightBlocks);
		double flightTicks = (2.0 * verticalVelocity) / 0.08;
		double horizontalSpeed = Math.min(horizontalDist / flightTicks, 2.5);

		this.m_20334_(normX * horizontalSpeed, verticalVelocity, normZ * horizontalSpeed);
		this.m_6853_(false);
		this.f_19812_ = true;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scales the parent's dimensions by COLLISION_SCALE (32) for every pose.
		return super.m_6972_(pose).m_20388_((float) this.getTitanSizeMultiplier());
	}

	public boolean m_6072_() {
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base attribute values; the f_22281_ entry is replaced on each melee hit by m_7327_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 768000000000000.0);
		builder = builder.m_22268_(Attributes.f_22284_, 21.0);
		builder = builder.m_22268_(Attributes.f_22281_, 90000.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);
		return builder;
	}

	/*
	 * =========================================================
	 * GeckoLib animation predicates
	 * =========================================================
	 */

	private PlayState movementPredicate(AnimationState event) {
		// Synced SLEEP_VISUAL takes priority and loops "sleep". Otherwise this controller plays
		// only while no procedure animation is set: idle when not moving and the limb swing is
		// within plus or minus 0.15, walk otherwise.
		if (this.f_19804_.m_135370_(SLEEP_VISUAL)) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
		}
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving()
					&& ((event.getLimbSwingAmount() > -0.15f) && event.getLimbSwingAmount() < 0.15f)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		// Stopping here leaves the procedure controller to play the attack or awaken animation
		// alone.
		return PlayState.STOP;
	}

	/**
	 * Last procedure name seen by procedurePredicate, used to detect a change of animation.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Starts the named animation in two cases: the controller has stopped while a name is
		// still pending, or the name differs from the last one seen. A changed name forces a reset
		// so the new clip starts from its beginning. If the controller still reports stopped right
		// after the clip is set, the name is cleared to "empty".
		if ((!this.animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim)
						&& !this.animationprocedure.equals("empty"))) {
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

	protected void m_6153_() {
		// Counts ticks in f_20919_ and removes the entity with reason KILLED when the count
		// reaches 20.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	public String getSyncedAnimation() {
		// Synced mirror of the animation name, written by setAnimation in each start method and on
		// landing.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers, each with a 4-tick transition: movement for sleep, idle and walk, and
		// procedure for one-shot attacks. Each predicate stops when the other one's animation
		// should play.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}
}
