/*
 * Defines a cave spider titan boss variant that fills the onHitEffect, onDie and
 * getDefaultTextureName hooks of AbstractCaveSpiderTitanEntity with its own behaviour, widens the
 * fluids it accepts, and keeps a ServerBossEvent bar in step with tracking players. The bar's
 * player list is changed in m_6457_ and m_6452_, and its value is refreshed each time m_8024_
 * runs.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.CaveSpiderTitanEntityDiesProcedure;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class JesusCaveSpiderTitanEntity extends AbstractCaveSpiderTitanEntity {
	/**
	 * GeckoLib animation cache, created once per instance and handed out unchanged by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Boss bar titled with this entity's m_5446_ result; field initializers run after the
	 * superclass constructor, so that call sees a constructed base.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED,
			BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Spawn-message constructor: resolves the registered JESUS_CAVE_SPIDER_TITAN type and
	 * delegates to the type constructor.
	 */
	public JesusCaveSpiderTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.JESUS_CAVE_SPIDER_TITAN.get(), world);
	}

	public JesusCaveSpiderTitanEntity(EntityType<JesusCaveSpiderTitanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String getDefaultTextureName() {
		return "jesus_spider_titan";
	}

	@Override
	protected void onHitEffect(LivingEntity target) {
		super.onHitEffect(target);
		// The inherited hit effect runs first, then m_20254_ is called on the target with 10.
		target.m_20254_(10);
	}

	@Override
	protected void onDie(DamageSource source) {
		// Passes the level and this entity's three coordinates to the shared death procedure,
		// which the Ore variant also calls.
		CaveSpiderTitanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public boolean m_203441_(FluidState fluid) {
		// True for either of the two Fluids constants, otherwise defers to the inherited rule, so
		// this only widens the accepted set.
		return fluid.m_76152_() == Fluids.f_76193_ || fluid.m_76152_() == Fluids.f_76192_ || super.m_203441_(fluid);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Registers the player with the bar via m_6543_ after the inherited logic; m_6452_ below
		// makes the matching m_6539_ call, so the two must stay paired.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Bar value is m_21223_ divided by m_21233_; for example 2.0155E14 over 4.031E14 gives
		// 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder and sets five attributes; each m_22268_ result is
		// reassigned to builder so the chain is kept.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 4.031E14);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 13000);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two GeckoLib controllers, each with a 4-tick transition, drive the movement and
		// procedure predicates defined outside this class.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}
}
