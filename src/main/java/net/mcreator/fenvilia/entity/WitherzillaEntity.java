/*
 * Boss with WitherBoss attributes and GeckoLib animation, whose one-shot clips are requested
 * through a synced string. A name stored with setAnimation is copied by EntityAnimationFactory's
 * tick handler into animationprocedure, which writes "undefined" back; procedurePredicate plays
 * the clip once and then clears it to "empty" so movementPredicate can resume walk or idle. The
 * texture name is synced too and read by WitherzillaModel. On death, VoidRelocationGoal releases
 * all players on the server.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.client.entity.ai.OmegaProximityShieldGoal;
import com.fenvilia.client.entity.ai.SupernovaGoal;
import com.fenvilia.client.entity.ai.VoidRelocationGoal;
import com.fenvilia.client.entity.ai.WitherzillaAttackManagerGoal;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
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

public class WitherzillaEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(WitherzillaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(WitherzillaEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(WitherzillaEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Local, unsynced name of the pending one-shot clip, where "empty" means none; a real clip
	 * must therefore never be named "empty" or "undefined".
	 */
	public String animationprocedure = "empty";
	public boolean supernovaFired = false;
	public boolean voidRelocationFired = false;

	public WitherzillaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.WITHERZILLA.get(), world);
	}

	public WitherzillaEntity(EntityType<WitherzillaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// ANIMATION starts at "undefined", the value the tick handler treats as no pending
		// request, and TEXTURE "witherzilla" resolves to textures/entities/witherzilla.png in
		// WitherzillaModel.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "witherzilla");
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
		// Added after the superclass goals at priorities 1 to 4, with lower numbers first:
		// relocation comes first and the proximity shield last, while the target selector takes
		// retaliation at 2 and players at 3.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new VoidRelocationGoal(this));
		this.f_21345_.m_25352_(2, new SupernovaGoal(this));
		this.f_21345_.m_25352_(3, new WitherzillaAttackManagerGoal(this));
		this.f_21345_.m_25352_(4, new OmegaProximityShieldGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The unlock runs only when the level is a ServerLevel, so client-side copies of the
		// entity skip it.
		if (this.m_9236_() instanceof ServerLevel serverLevel)
			VoidRelocationGoal.unlockAllPlayers(serverLevel);
	}

	// A camera shake only draws.
	public void shakeNearbyPlayers(double radius) {
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return WitherBoss.m_31501_();
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk or idle loops play only while no one-shot clip is pending; otherwise this
		// controller stops and gives way to the procedure controller.
		if (animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous procedurePredicate call, used to detect a newly requested
	 * clip.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// This branch is taken when a clip is pending and the controller has stopped, or when a
		// non-empty clip differs from the previous call's. For example, if animationprocedure
		// turns from "empty" to "spin", the name differs from prevAnim, so the controller is reset
		// and "spin" starts from its first frame.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED once the clip is set, the clip is cleared to
			// "empty" and prevAnim then becomes "empty" below, so the next call returns STOP and
			// hands back to movementPredicate.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// This line is also reached while a clip is running, which keeps prevAnim equal to that
		// clip, so the reset above fires only once for each new request.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
