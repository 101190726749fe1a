/*
 * A GeckoLib-animated titan base with LESSER status and a size multiplier of 1.0. It gives
 * subclasses three synced values, melee and player-hunting goals, and two animation controllers; a
 * subclass only supplies defaultTexture(), which seeds the synced TEXTURE. Animation is driven by
 * the plain animationprocedure field. While it is "empty", the movement controller loops walk or
 * idle. Setting it to a clip name hands control to the procedure controller, which plays that clip
 * once and then clears the field back to "empty".
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.EntityTitan;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/** The Snow Golem, Mighty Mite, Skeleton and Zombie titans: GeckoLib members and the Ender Zombie's goals. */
public abstract class LesserTitanEntity extends EntityTitan {
	/**
	 * These ids are registered against LesserTitanEntity, so they are separate from MageEntity's
	 * accessors of the same names.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LesserTitanEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LesserTitanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LesserTitanEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Unsynced name of a pending one-shot clip, where "empty" means none; the predicates read this
	 * field, not the synced ANIMATION value.
	 */
	public String animationprocedure = "empty";

	protected LesserTitanEntity(EntityType<? extends LesserTitanEntity> type, Level world) {
		super(type, world);
	}

	protected abstract String defaultTexture();

	@Override
	public TitanStatus getTitanStatus() {
		return TitanStatus.LESSER;
	}

	@Override
	public double getTitanSizeMultiplier() {
		return 1.0;
	}

	@Override
	protected void m_8097_() {
		// super runs first so the inherited entries are defined; TEXTURE then starts from the
		// subclass's defaultTexture() literal.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, defaultTexture());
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
		// Overrides the attack reach: the attacker's m_20205_ squared, plus the target's m_20205_,
		// plus 1. For example, 2.0 and 0.6 give 4 + 0.6 + 1 = 5.6, so wider titans reach further.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.25, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() + 1;
			}
		});
		// Retaliation at priority 2 ranks ahead of hunting players at priority 3.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.85));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	public static void init() {
	}

	private PlayState movementPredicate(AnimationState event) {
		// Looping walk or idle keeps this controller running only while no clip is pending;
		// otherwise it returns STOP so it does not compete with the procedure controller.
		if (animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous call, compared against animationprocedure to spot a newly
	 * requested clip.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters when a clip is pending and the controller has stopped, or when a non-empty clip
		// differs from prevAnim.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// A changed clip resets the controller so the new clip starts from its beginning
			// rather than continuing the old state.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still stopped right after being set means the one-shot clip has finished, so the
			// field returns to "empty" and movement resumes on the next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// Clearing prevAnim here means the same clip requested again later is treated as new
			// and reset.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Example: setting "roar" while prevAnim is "empty" resets and plays it. Later calls fall
		// through to CONTINUE, and when playback stops the field is cleared.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks; at most one plays, since each returns STOP when the
		// other's condition holds.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}
}
