/*
 * Defines a cave spider titan variant that adds two timed effects to each target it hits, hands
 * its death to a shared procedure, and shows its state on a red progress-style boss bar. Three
 * overrides feed the bar field. Two of them pass a ServerPlayer on to the bar after the superclass
 * has handled it, and m_8024_ pushes a ratio into the bar each time it runs. Animation runs
 * through GeckoLib, using a cached instance and two controllers.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.CaveSpiderTitanEntityDiesProcedure;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VenomousCaveSpiderTitanEntity extends AbstractCaveSpiderTitanEntity {
	/**
	 * GeckoLib keeps this entity's animation state in this one cache, and
	 * getAnimatableInstanceCache returns the same instance every time, so controller state carries
	 * over between calls.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Built during field initialization with the name from m_5446_(). The colour and overlay stay
	 * fixed for the entity's lifetime.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * The packet is ignored, and the entity type is looked up from FenviliaModEntities, so both
	 * constructors end in the same super call.
	 */
	public VenomousCaveSpiderTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.VENOMOUS_CAVE_SPIDER_TITAN.get(), world);
	}

	public VenomousCaveSpiderTitanEntity(EntityType<VenomousCaveSpiderTitanEntity> type, Level world) {
		super(type, world);
	}

	protected String getDefaultTextureName() {
		return "venomous_spider_titan";
	}

	protected void onHitEffect(LivingEntity target) {
		super.onHitEffect(target);
		// MobEffectInstance takes a duration in ticks and a zero-based amplifier, so 200 ticks is
		// 10 seconds at 20 ticks per second and amplifier 1 is level II.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
		// This effect has the same 10-second length, and amplifier 3 gives level IV.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 3));
	}

	protected void onDie(DamageSource source) {
		// Only the shared procedure runs here, because super.onDie is not called. It receives
		// m_9236_() and the values from m_20185_, m_20186_ and m_20189_.
		CaveSpiderTitanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// This runs after the superclass, so the same player reaches the bar through m_6543_.
		// m_6452_ below makes the matching call through m_6539_.
		this.bossInfo.m_6543_(player);
	}

	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	public void m_8024_() {
		super.m_8024_();
		// The bar receives m_21223_() divided by m_21233_(); with 50 and 200 it gets 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and overrides five attributes. Each m_22268_ result is reassigned
	 * to builder, and the builder is returned without being built.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
		builder = builder.m_22268_(Attributes.f_22276_, 4.031E14D);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0D);
		builder = builder.m_22268_(Attributes.f_22281_, 13000.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
		return builder;
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Each controller blends over 4 ticks when its animation changes. Their predicates are
		// inherited and run independently, so movement and procedure animations can play at the
		// same time.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}
}
