/*
 * Cave spider mob animated through GeckoLib. It keeps two strings in the entity's synced data, an
 * animation name and a texture name, plus a plain field, animationprocedure, that names a one-shot
 * animation. Two animation controllers read that field. The movement controller loops walk or idle
 * only while the field is "empty". The procedure controller plays the named animation once and
 * then puts the field back to "empty", so that movement resumes. The predicates read the plain
 * field, not the synced ANIMATION value.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CaveSpiderArbitratorEntity extends CaveSpider implements GeoEntity {
	/**
	 * Keys for the two synced strings. Both are created against this class, so subclasses share
	 * the same keys.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CaveSpiderArbitratorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CaveSpiderArbitratorEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * GeckoLib per-instance animation state, returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of the animation to play once. "empty" means none, and it is the only value that lets
	 * the movement controller run.
	 */
	public String animationprocedure = "empty";

	public CaveSpiderArbitratorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.CAVE_SPIDER_ARBITRATOR.get(), world);
	}

	public CaveSpiderArbitratorEntity(EntityType<? extends CaveSpiderArbitratorEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Runs the parent's setup first, then seeds ANIMATION with "undefined" and TEXTURE with
	 * "cave_spider_arbitrator". A subclass that wants another texture must set it after this has
	 * run.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cave_spider_arbitrator");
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

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CaveSpider.m_32267_();
	}

	/**
	 * Loops walk while moving and idle otherwise. It returns STOP as soon as a one-shot name is
	 * set, which hands control to the procedure controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
		}
		return PlayState.STOP;
	}

	/**
	 * The value of animationprocedure seen on the previous call. It is used to notice that a
	 * different animation has been requested.
	 */
	String prevAnim = "empty";

	/**
	 * Example: animationprocedure becomes "X" while prevAnim is "empty". The second test passes,
	 * the controller is reset and told to play X once, and prevAnim becomes X. While X plays,
	 * neither test passes, so the method just continues. Once the controller reports STOPPED, the
	 * first test passes. If the controller is still stopped after setAnimation, the field returns
	 * to "empty". On the next call the else branch then stops the controller.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// The reset happens only for a new name, so a different one-shot restarts from its
			// beginning even if another one was mid-play.
			if (!animationprocedure.equals(prevAnim))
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
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 4 ticks. Their registration order decides
		// which is "movement" and which is "procedure" for the predicates above.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
