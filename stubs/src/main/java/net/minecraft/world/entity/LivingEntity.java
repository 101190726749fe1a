// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health, absorption, lastHurt;
	protected boolean f_20890_;
	public int f_20919_;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtMobTimestamp;
	private int lastHurtByMobTimestamp, lastHurtByPlayerTime, arrowCount;
	private Player lastHurtByPlayer;
	public float f_20900_, f_20901_, f_20902_, f_20883_, f_20885_;
	private float speed;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		// Forge's LivingHealEvent is not posted here, so handlers cannot change or cancel a heal
		// as they can in Forge.
		if (health > 0)
			m_21153_(health + amount);
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_21222_() {
		return m_6336_() == MobType.f_21641_;
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	/** Pushed away from (x, z) with the strength left after knockback resistance. */
	public void m_147240_(double strength, double x, double z) {
		// No LivingKnockBackEvent is posted first, unlike Forge, where handlers may change the
		// strength or cancel the knockback.
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		f_19812_ = true;
		double length = Math.sqrt(x * x + z * z);
		Vec3 motion = m_20184_();
		m_20334_(motion.f_82479_ / 2.0 - x / length * strength, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2.0 + strength) : motion.f_82480_, motion.f_82481_ / 2.0 - z / length * strength);
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		(slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems : armorItems).set(slot.m_20749_(), stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public Iterable<ItemStack> getAllSlots() {
		java.util.List<ItemStack> all = new ArrayList<>();
		for (EquipmentSlot slot : EquipmentSlot.values())
			all.add(m_6844_(slot));
		return all;
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	/** Forge's Applicable event decides first; otherwise the undead shrug off poison. */
	public boolean m_7301_(MobEffectInstance effect) {
		MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, effect);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() != Event.Result.DEFAULT)
			return event.getResult() == Event.Result.ALLOW;
		return !(m_6336_() == MobType.f_21641_ && effect.m_19544_() == net.minecraft.world.effect.MobEffects.f_19614_);
	}

	/** Adds the effect when it may; a stronger or longer one replaces the old. */
	public boolean m_147207_(MobEffectInstance effect, Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		// Unlike the game, no MobEffectEvent.Added is posted. A weaker but longer effect that gets
		// replaced is dropped here, whereas the game keeps it hidden and resumes it.
		if (effect.m_19564_() > old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() > old.m_19557_()) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			activeEffects.put(effect.m_19544_(), effect);
			effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		return false;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return new ArrayList<>(activeEffects.values());
	}

	/**
	 * Forge posts a cancellable MobEffectEvent.Remove before removing an effect; no event is
	 * posted here.
	 */
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	private void tickEffects() {
		for (MobEffectInstance effect : m_21220_()) {
			if (!effect.m_19552_(this)) {
				activeEffects.remove(effect.m_19544_());
				effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
			}
		}
	}

	public boolean m_6673_(DamageSource source) {
		return m_20147_() && !source.bypassesInvulnerability();
	}

	/** Attack, hurt and damage events, the half-second of invulnerability, armour, then death. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game's hurt, this one never lets a raised shield block the hit, never knocks
		// the entity back and plays no hurt sound.
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.isFire() && m_21023_(net.minecraft.world.effect.MobEffects.f_19607_))
			return false;
		if (f_19802_ > 10 && !source.bypassesInvulnerability()) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		if (source.m_7639_() instanceof Player player) {
			lastHurtByPlayer = player;
			lastHurtByPlayerTime = 100;
		}
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return;
		amount = hurt.getAmount();
		if (!source.bypassesArmor()) {
			float armor = (float) m_21133_(Attributes.f_22284_), toughness = (float) m_21133_(Attributes.f_22285_);
			// The Resistance effect and protection enchantments do not lower the damage afterwards
			// as they do in the game, and worn armour loses no durability.
			float reduced = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
			amount *= 1.0F - reduced / 25.0F;
		}
		float absorbed = Math.min(amount, absorption);
		absorption -= absorbed;
		amount -= absorbed;
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0)
			return;
		m_21153_(health - damage.getAmount());
	}

	/** The death event, then the drops of what the entity carries, through the drops event. */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_ || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		f_20890_ = true;
		if (!m_9236_().f_46443_) {
			Collection<ItemEntity> drops = new ArrayList<>();
			Collection<ItemEntity> outer = captureDrops(drops);
			// Looting is always 0 here, while the game passes the killer's looting level from
			// Forge's hook.
			m_7472_(source, 0, lastHurtByPlayerTime > 0);
			captureDrops(outer);
			m_21226_();
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)))
				drops.forEach(m_9236_()::m_7967_);
		}
	}

	/** What the entity drops when it dies, beyond loot tables (the stand-in has none): mods add theirs here. */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** Experience: orbs worth the reward, if a player hurt it in the last 100 ticks. */
	protected void m_21226_() {
		// No LivingExperienceDropEvent is posted and the doMobLoot game rule is not checked, both
		// of which the game does before awarding orbs.
		if (m_9236_() instanceof net.minecraft.server.level.ServerLevel level && lastHurtByPlayerTime > 0)
			ExperienceOrb.m_147082_(level, m_20182_(), m_6552_());
	}

	public int m_6552_() {
		return 0;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	protected float m_6121_() {
		return 1.0F;
	}

	public boolean m_6040_() {
		return false;
	}

	public boolean m_203441_(FluidState fluid) {
		return false;
	}

	/** While dead: gone 20 ticks after death. */
	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/** Out of the world: 4 points of damage a tick. */
	@Override
	protected void onBelowWorld() {
		m_6469_(m_269291_().m_269341_(), 4.0F);
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	public float m_6113_() {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void m_21564_(float zza) {
		f_20902_ = zza;
	}

	public void m_21567_(float yya) {
		f_20901_ = yya;
	}

	public void m_21570_(float xxa) {
		f_20900_ = xxa;
	}

	public float m_6080_() {
		return f_20885_;
	}

	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	public LivingEntity m_21232_() {
		return lastHurtByPlayer != null ? lastHurtByPlayer : lastHurtByMob;
	}

	public void m_6703_(LivingEntity attacker) {
		lastHurtByMob = attacker;
		lastHurtByMobTimestamp = f_19797_;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	public void m_21335_(Entity target) {
		if (target instanceof LivingEntity living) {
			lastHurtMob = living;
			lastHurtMobTimestamp = f_19797_;
		}
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	/** Starts using the stack in the hand, for as long as the Start event leaves it. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		LivingEntityUseItemEvent.Start start = new LivingEntityUseItemEvent.Start(this, stack, stack.m_41779_());
		if (MinecraftForge.EVENT_BUS.post(start))
			return;
		useItem = stack;
		useItemRemaining = start.getDuration();
		usedHand = hand;
	}

	public InteractionHand m_7655_() {
		return usedHand;
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	/** Raising a shield: using an item whose use is blocking. */
	public boolean m_21254_() {
		// The game counts a shield as raised only after five ticks of use, and asks the item for
		// Forge's shield-block action rather than its use animation.
		return m_6117_() && useItem.m_41720_().m_6164_(useItem) == net.minecraft.world.item.UseAnim.BLOCK;
	}

	/** Letting go of the use key: unless the Stop event is cancelled, the item's releaseUsing with the ticks left. */
	public void m_21253_() {
		if (!useItem.m_41619_() && !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, useItem, useItemRemaining)))
			useItem.m_41674_(m_9236_(), this, useItemRemaining);
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	/** The use ran its full time: the item's finishUsingItem, whose result the Finish event may replace. */
	protected void m_8095_() {
		ItemStack used = useItem;
		ItemStack result = used.m_41671_(m_9236_(), this);
		// The Finish event receives a copy taken after finishUsingItem has run, while Forge copies
		// the stack before that call.
		LivingEntityUseItemEvent.Finish finish = new LivingEntityUseItemEvent.Finish(this, used.m_41777_(), 0, result);
		MinecraftForge.EVENT_BUS.post(finish);
		m_21008_(usedHand, finish.getResultStack());
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	public void m_6674_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_())
			stack.m_41720_().onEntitySwing(stack, this);
	}

	public void m_21190_(InteractionHand hand) {
	}

	/** True when no solid block stands on the line between the two entities' eyes. */
	public boolean m_142582_(Entity other) {
		// This samples points a quarter block apart, so a distance of 2 gives 8 steps checked at t
		// = 1/8 to 7/8. The game ray-traces block collision shapes instead, and reports no sight
		// past 128 blocks or between entities in different levels.
		Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_()), to = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
		int steps = (int) Math.ceil(from.m_82554_(to) * 4);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = BlockPos.m_274561_(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t, from.f_82480_ + (to.f_82480_ - from.f_82480_) * t, from.f_82481_ + (to.f_82481_ - from.f_82481_) * t);
			if (m_9236_().m_8055_(pos).m_60815_())
				return false;
		}
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		if (!m_9236_().f_46443_)
			detectEquipmentUpdates();
		if (!useItem.m_41619_()) {
			LivingEntityUseItemEvent.Tick tick = new LivingEntityUseItemEvent.Tick(this, useItem, useItemRemaining);
			if (MinecraftForge.EVENT_BUS.post(tick))
				m_21253_();
			else {
				useItemRemaining = tick.getDuration();
				useItem.m_41731_(m_9236_(), this, useItemRemaining);
				if (--useItemRemaining <= 0)
					m_8095_();
			}
		}
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (lastHurtByPlayerTime > 0)
			lastHurtByPlayerTime--;
		if (!m_9236_().f_46443_)
			tickEffects();
		if (m_21224_())
			m_6153_();
	}

	/** The server's AI while alive, then the move; players are moved by their client, not here. */
	public void m_8107_() {
		if (this instanceof Player)
			return;
		if (!m_9236_().f_46443_ && !m_21224_())
			m_6140_();
		m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
	}

	protected void m_6140_() {
	}

	/** Walks by the input (blocks a tick, turned by the facing), then moves by the motion: gravity 0.08 unless none, air drag 0.98, ground friction. */
	public void m_7023_(Vec3 input) {
		if (m_6688_() != null && m_6109_())
			input = new Vec3(input.f_82479_ * m_6113_(), input.f_82480_, input.f_82481_ * m_6113_()); // a rider's input, at the mount's speed
		Vec3 motion = m_20184_();
		if (input.f_82479_ != 0 || input.f_82481_ != 0) {
			double sin = Math.sin(Math.toRadians(m_146908_())), cos = Math.cos(Math.toRadians(m_146908_()));
			motion = new Vec3(input.f_82479_ * cos - input.f_82481_ * sin, motion.f_82480_, input.f_82481_ * cos + input.f_82479_ * sin);
			m_20256_(motion);
		}
		m_6478_(MoverType.SELF, motion);
		motion = m_20184_();
		double friction = m_20096_() ? 0.546 : 0.91;
		m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - (m_20068_() ? 0 : 0.08)) * 0.98, motion.f_82481_ * friction);
	}

	/** Moves the attribute modifiers of what was worn or held onto what is now. */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack previous = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), current = m_6844_(slot);
			if (!ItemStack.m_41728_(previous, current)) {
				if (!previous.m_41619_())
					attributes.m_22161_(previous.m_41638_(slot));
				if (!current.m_41619_())
					attributes.m_22178_(current.m_41638_(slot));
				lastEquipment.put(slot, current.m_41777_());
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only health and absorption are saved here; the game also saves effects, attributes and
		// timers such as HurtTime and DeathTime.
		tag.m_128350_("Health", health);
		tag.m_128350_("AbsorptionAmount", absorption);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		health = tag.m_128457_("Health");
		absorption = tag.m_128457_("AbsorptionAmount");
	}
}
