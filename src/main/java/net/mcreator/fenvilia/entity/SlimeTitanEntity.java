/*
 * Defines a giant slime mob whose size (1, 2 or 4 on natural spawn) is stored in synced data and
 * scales its hitbox, health and damage. Spawn setup picks the size, the jump goal launches it at
 * its target, and each server tick detects landings to deal area damage, applies contact damage
 * every 5 ticks and counts down a pet-spawn cooldown. Contact kills and incoming hits spawn small
 * pet slimes, limited by that cooldown. On death it drops two proto slimes and splits into 2–4
 * titans of half its size. Animation controllers play the name held in `animationprocedure`,
 * falling back to a looping idle.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.EntityTitan;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.SlimeTitanEntityDiesProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SlimeTitanEntity extends EntityTitan {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SlimeTitanEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SlimeTitanEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SlimeTitanEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Byte> SLIME_SIZE = SynchedEntityData.m_135353_(SlimeTitanEntity.class,
			EntityDataSerializers.f_135027_);
	
	/**
	 * Health per unit of size squared: 256,000,000, so a size-2 titan gets 1,024,000,000 in
	 * setSlimeSize.
	 */
	protected static final double BASE_HEALTH = 256000.0 * 1000.0;

	public String animationprocedure = "empty";

	public float squishAmount;

	public float squishFactor;

	public float prevSquishFactor;

	private boolean wasOnGround;

	private int jumpDelay;

	public boolean doubleJumped;

	private static final int PET_SPAWN_COOLDOWN_TICKS = 20;

	/**
	 * Used for network spawning; it ignores the packet and builds the entity from the registered
	 * type.
	 */
	public SlimeTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SLIME_TITAN.get(), world);
	}

	public SlimeTitanEntity(EntityType<? extends SlimeTitanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6F); // step height
		this.wasOnGround = false;
	}

	@Override
	public TitanStatus getTitanStatus() {
		return TitanStatus.PRIMITIVE;
	}

	@Override
	public double getTitanSizeMultiplier() {
		// Scales the hitbox through m_6972_; for example, size 4 gives a multiplier of 256.
		return 64.0 * getSlimeSize();
	}

	@Override
	protected boolean isAllowedAttacker(Entity attacker) {
		// Only an exact class match is refused, so subclasses of this titan can still damage it
		// through the superclass check.
		if (attacker.getClass() == this.getClass())
			return false;
		return super.isAllowedAttacker(attacker);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, defaultTexture());
		// Size starts at 1 so dimensions and health are defined before spawn setup or loading
		// replaces it.
		this.f_19804_.m_135372_(SLIME_SIZE, (byte) 1);
	}
	
	/**
	 * Overridable so variants can start with a different texture name; the value is synced and
	 * saved as "Texture".
	 */
	protected String defaultTexture() {
		return "slime";
	}
	
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public int getSlimeSize() {
		return this.f_19804_.m_135370_(SLIME_SIZE).intValue();
	}

	/**
	 * The size is cast to a byte, so only values up to 127 are kept. Dimensions are refreshed at
	 * once so the hitbox follows the new size. Only the base health is changed, not the current
	 * health, so callers set health afterwards.
	 */
	protected void setSlimeSize(int size) {
		this.f_19804_.m_135381_(SLIME_SIZE, (byte) size);
		this.m_6210_();

		if (this.m_21051_(Attributes.f_22276_) != null) {
			this.m_21051_(Attributes.f_22276_).m_22100_(BASE_HEALTH * size * size);
		}
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
			SpawnGroupData spawnGroupData, CompoundTag dataTag) {
		// Picks the size as a power of two: i=0 has probability 1/6 (size 1), i=1 has 1/3 (size 2)
		// and i=2 has 1/2 (size 4), because the coin flip can raise 0 or 1 by one.
		int i = this.f_19796_.m_188503_(3); // 0, 1, or 2

		if (i < 2 && this.f_19796_.m_188501_() < 0.5f) {
			++i;
		}

		int j = (1 << i); // 1, 2, or 4
		this.setSlimeSize(j);

		// setSlimeSize changes only max health, so current health is filled to the new maximum
		// here.
		this.m_21153_(this.m_21233_());

		return super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Target goals are ordered so snow golem titans come first, then whoever hurt it, then
		// players, then any other mob not of this exact class, which is checked every 10 ticks on
		// average.
		this.f_21345_.m_25352_(1, new SlimeTitanEntity.TitanJumpGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, SnowGolemTitanEntity.class, false, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[] {}));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false,
				e -> e.getClass() != this.getClass()));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
	}

	protected String getSquishSoundId() {
		return "entity.slime.squish";
	}

	/**
	 * Overridable factory for the ordinary slimes dropped on death and spawned as pets; it may
	 * return null, which callers check.
	 */
	protected Slime createProtoInstance(ServerLevel level) {
		return EntityType.f_20526_.m_20615_(level);
	}

	protected SlimeTitanEntity createTitanInstance(ServerLevel level) {
		return FenviliaModEntities.SLIME_TITAN.get().m_20615_(level);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs the split and drop logic after the superclass death handling.
		this.onTitanDeath();
	}

	@Override
	protected void onTitanDeath() {
		// Spawning entities is only done on the server; on the client nothing happens.
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
			
		for (int i = 0; i < 2; ++i) {
			Slime slime = this.createProtoInstance(serverLevel);
			if (slime != null) {
				// Both dropped slimes get size 32 and a random yaw at the titan's position.
				slime.m_7839_(32, true);
				slime.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.f_19796_.m_188501_() * 360.0f, 0.0f);
				serverLevel.m_7967_(slime);
			}
		}
		this.runDiesProcedure();
		
		int size = this.getSlimeSize();
		if (size > 1) {
			// Two to four children of half size; sizes 4 → 2 → 1 stop splitting because size 1
			// fails the size > 1 check.
			int children = 2 + this.f_19796_.m_188503_(3);
			for (int k = 0; k < children; ++k) {
				// Children sit on a 2×2 grid around the centre: for size 4, k=0..3 gives offsets
				// (-0.5,-0.5), (0.5,-0.5), (-0.5,0.5), (0.5,0.5).
				float fx = ((k % 2) - 0.5f) * size / 4.0f;
				float fz = ((k / 2) - 0.5f) * size / 4.0f;
				SlimeTitanEntity child = this.createTitanInstance(serverLevel);
				if (child != null) {
					child.setSlimeSize(size / 2);
					child.m_7678_(this.m_20185_() + fx, this.m_20186_() + 0.5, this.m_20189_() + fz,
							this.f_19796_.m_188501_() * 360.0f, 0.0f);
					serverLevel.m_7967_(child);
					// Health is set after spawning because setSlimeSize changed only the maximum.
					child.m_21153_(child.m_21233_());
				}
			}
		}
	}
	
	protected void runDiesProcedure() {
		SlimeTitanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
		// Stored as size minus 1, and m_7378_ adds the 1 back.
		compound.m_128405_("Size", this.getSlimeSize() - 1);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
		
		if (compound.m_128441_("Size")) {
			int i = compound.m_128451_("Size");
			// Negative saved values are clamped so a loaded titan always has size at least 1.
			if (i < 0)
				i = 0;
			this.setSlimeSize(i + 1);
		}

	}

	@Override
	public void m_8119_() {
		// Eases the squish factor halfway toward the target amount each tick, giving a smooth
		// bounce.
		this.squishFactor += (this.squishAmount - this.squishFactor) * 0.5f;
		this.prevSquishFactor = this.squishFactor;

		// Ground state is captured before the superclass tick moves the entity, so comparing it
		// afterwards detects landing and takeoff within this tick.
		boolean wasOnGroundBeforeTick = this.m_20096_();
		super.m_8119_();
		
		// Damage, squish and cooldown logic below runs only on the server.
		if (this.m_9236_().f_46443_) {
			return;
		}
		
		// 1. Landing Logic
		if (this.m_20096_() && !wasOnGroundBeforeTick) {
			this.dealLandingDamage();
			// The landing squish is negative and the takeoff squish positive; both decay by 15%
			// per tick below.
			this.squishAmount = -0.5f;
			this.doubleJumped = false;
		} else if (!this.m_20096_() && wasOnGroundBeforeTick) {
			this.squishAmount = 1.0f;
		}
		this.squishAmount *= 0.85f;
		this.wasOnGround = this.m_20096_();

		// 2. Tick down pet cooldown
		if (this.petSpawnCooldownTicks > 0) this.petSpawnCooldownTicks--;

		// 3. Contact Damage (every 5 ticks)
		if (this.f_19797_ % 5 == 0) {
			this.tickContactDamage();
		}
	}

	/**
	 * Hits every other living entity within 2×size blocks horizontally and 0.5 vertically of the
	 * hitbox for 60×size damage, so a size-4 titan deals 240 within 8 blocks.
	 */
	private void dealLandingDamage() {
		int size = this.getSlimeSize();

		this.shakeNearbyPlayers(50);
		AABB aabb = this.m_20191_().m_82377_(2.0 * size, 0.5, 2.0 * size);
		List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, aabb,
				entity1 -> {
					if (entity1 == this) return false;
					return entity1.m_6084_();
				});

		boolean killedEntity = false;
		for (LivingEntity entity : entities) {
			float damage = 60.0f * size;
			// A kill is judged from health before the hit, so a target whose health is at or below
			// the damage counts even if the hit is reduced.
			if (entity.m_21223_() <= damage) {
				killedEntity = true;
			}
			entity.m_6469_(this.m_269291_().m_269333_(this), damage);
		}
		
		// Heal 0.1% max HP once if any entity was killed on landing
		if (killedEntity) {
			float maxHealth = this.m_21233_();
			// 0.1% of max health: a size-1 titan with 256,000,000 max heals 256,000.
			float healAmount = maxHealth * 0.001f;
			this.m_5634_(healAmount);
		}
		
		// Pitch ranges from 0.64 to 0.96 because the two random floats differ by at most 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(this.getSquishSoundId())), this.m_6121_(),
				((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2f + 1.0f) * 0.8f);
	}

	private void tickContactDamage() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;

		// The hitbox grown by half a block, so only touching or very close entities take contact
		// damage.
		AABB box = this.m_20191_().m_82400_(0.5);
		List<LivingEntity> targets = serverLevel.m_6443_(LivingEntity.class, box,
				e -> e != this && e.m_6084_());
		for (LivingEntity target : targets) {
			float damage = 10.0f * this.getSlimeSize();
			target.m_6469_(this.m_269291_().m_269333_(this), damage);
			
			// Consumes killed non-titan targets to heal and spawn a pet
			if (!target.m_6084_() && !(target instanceof EntityTitan)) {
				this.m_5496_(SoundEvents.f_12384_, 1.0f, 0.5f);
				// Heals by the victim's full max health, not by the damage dealt.
				this.m_5634_(target.m_21233_());
				this.spawnPetSlime(serverLevel);
			}
		}
	}

	/**
	 * Shared by contact kills and incoming hits; while above zero no pet spawns, and m_8119_
	 * counts it down by one per server tick.
	 */
	private int petSpawnCooldownTicks = 0;

	private void spawnPetSlime(ServerLevel serverLevel) {
		if (this.petSpawnCooldownTicks > 0) return;
		// The cooldown is set before creation, so a failed creation still blocks further attempts
		// for 20 ticks.
		this.petSpawnCooldownTicks = PET_SPAWN_COOLDOWN_TICKS;
		
		Slime pet = createProtoInstance(serverLevel);
		if (pet == null) return;
		
		pet.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0f);
		// Runs the normal spawn setup as a summoned mob, so the pet gets its own rolled size.
		pet.m_6518_(serverLevel, serverLevel.m_6436_(pet.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
		
		// Temporary effect on the pet
		pet.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 4, false, false));
		
		serverLevel.m_7967_(pet);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// Every incoming hit on the server tries to spawn a pet, limited only by the 20-tick
			// cooldown.
			this.spawnPetSlime(serverLevel);
		}

		Entity attackerEntity = source.m_7639_();
		// Only hits above 25 damage from a living source rally others of this class.
		if (attackerEntity instanceof LivingEntity attacker && amount > 25.0f) {
			this.alertFamily(attacker);
		}
		return super.m_6469_(source, amount);
	}

	private void alertFamily(LivingEntity attacker) {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// Searches 100 blocks around the hitbox and sets the attacker as target for mobs of
			// exactly this class, including split children.
			for (Mob entity : serverLevel.m_45976_(Mob.class, this.m_20191_().m_82400_(100.0))) {
				if (entity == this || entity.getClass() != this.getClass()) continue;
				entity.m_6710_(attacker);
			}
		}
	}
	
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!this.m_9236_().f_46443_) {
			this.tickTitan();
		}
		// Dimensions are refreshed on both sides each call, so size changes from synced data reach
		// the client hitbox.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_((float) this.getTitanSizeMultiplier());
	}

	public static void init() {
	}

	/**
	 * Max health uses BASE_HEALTH, which matches the size-1 value that setSlimeSize computes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, BASE_HEALTH);
		builder = builder.m_22268_(Attributes.f_22284_, 21);
		builder = builder.m_22268_(Attributes.f_22281_, 85000.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0);

		return builder;
	}

	/**
	 * Loops "idle" only while no procedure animation is requested; otherwise it stops and leaves
	 * the other controller in charge.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Last procedure animation seen by procedurePredicate, used to detect a newly requested name.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Starts the requested animation when the controller has stopped or the name changed; a
		// changed name also forces a reset so it plays from the start.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));

			// Once the one-shot animation has finished, the request is cleared so the idle loop in
			// movementPredicate resumes.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		++this.f_20919_;
		// Removal happens on the 20th call, giving a one-second death animation window.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition; the procedure controller overrides the idle
		// loop while a named animation is active.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	/**
	 * Drives jumping: the jump timer counts down only on the ground, and the mid-air branch can
	 * add one extra jump per flight.
	 */
	static class TitanJumpGoal extends Goal {
		private final SlimeTitanEntity titan;

		public TitanJumpGoal(SlimeTitanEntity titan) {
			this.titan = titan;
			// Claims jump and move control so other goals using those flags do not run at the same
			// time.
			this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			return !this.titan.m_20159_();
		}

		@Override
		public void m_8037_() {
			if (this.titan.m_20096_()) {
				this.titan.jumpDelay--;
				if (this.titan.jumpDelay <= 0) {
					// Next jump after 20–39 grounded ticks.
					this.titan.jumpDelay = 20 + this.titan.f_19796_.m_188503_(20);
					LivingEntity target = this.titan.m_5448_();
					if (target != null) {
						double dx = target.m_20185_() - this.titan.m_20185_();
						double dz = target.m_20189_() - this.titan.m_20189_();
						double distance = Math.sqrt(dx * dx + dz * dz);
						// Horizontal push is the normalised direction times 1.5 plus 1.7 upward;
						// within 0.1 blocks horizontally it jumps straight up to avoid dividing by
						// a near-zero distance.
						if (distance > 0.1) {
							double speed = 1.5;
							this.titan.m_20256_(this.titan.m_20184_().m_82520_(dx / distance * speed, 1.7, dz / distance * speed));
						} else {
							this.titan.m_20256_(this.titan.m_20184_().m_82520_(0.0, 1.7, 0.0));
						}
					} else {
						// With no target it hops in a random direction at the lower speed of 0.8.
						float angle = this.titan.f_19796_.m_188501_() * 3.1415927f * 2.0f;
						double speed = 0.8;
						this.titan.m_20256_(this.titan.m_20184_().m_82520_(Math.cos(angle) * speed, 1.7, Math.sin(angle) * speed));
					}
					// Marks that velocity changed so the new motion takes effect and is sent to
					// clients.
					this.titan.f_19812_ = true;
				}
			} else {
				// Mid-air double jump
				if (titan.m_5448_() != null && !titan.doubleJumped && titan.f_19796_.m_188503_(100) == 0) {
					// The chance is 1 in 100 per airborne tick with a target; m_8119_ clears the
					// flag on landing so each flight allows at most one extra jump.
					titan.doubleJumped = true;
					titan.squishAmount = 2.0f;
					titan.m_20256_(titan.m_20184_().m_82520_(0.0, 1.7 + getSizeBonus(), 0.0));
					titan.f_19812_ = true;
				}
			}
		}
		
		private double getSizeBonus() {
			// Extra upward speed grows with size: size 4 adds 0.8, giving 2.5 in total.
			return titan.getSlimeSize() * 0.2;
		}
	}
}
