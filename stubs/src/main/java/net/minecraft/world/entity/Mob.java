// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected LookControl f_21365_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	private LivingEntity target;
	private boolean noAi, persistenceRequired, aggressive;

	@Override
	public int m_6552_() {
		return f_21364_;
	}
	private BlockPos restrictCenter = BlockPos.f_121853_;
	private float restrictRadius = -1.0F;
	private final java.util.Map<EquipmentSlot, Float> dropChances = new java.util.EnumMap<>(EquipmentSlot.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		f_21365_ = new LookControl(this);
		f_21344_ = m_6037_(level);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	/**
	 * Minecraft's Mob also adds attack knockback here; this stub adds only follow range.
	 */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LookControl m_21563_() {
		return f_21365_;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	/** Keeps the mob near the centre, within the radius. */
	public void m_21446_(BlockPos center, int radius) {
		restrictCenter = center;
		restrictRadius = radius;
	}

	/** The chance that what it wears or holds in the slot drops on death (the stand-in's mobs drop no equipment). */
	public void m_21409_(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public SoundEvent m_7515_() {
		return null;
	}

	/** Where it may spawn for the reason: anywhere it does not shun (the stand-in has no such places). */
	public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
		return true;
	}

	public boolean m_6914_(LevelReader level) {
		return level.m_45784_(this);
	}

	public boolean m_6785_(double distanceSqr) {
		return true;
	}

	/** There is no pathfinding, so no malus. */
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	@Override
	public void m_7910_(float speed) {
		super.m_7910_(speed);
		m_21564_(speed);
	}

	/** A mob without AI neither thinks nor travels. */
	@Override
	public void m_8107_() {
		if (!m_21525_())
			super.m_8107_();
	}

	/** Unless it has no AI: targets, goals, the walk to the navigation's destination, then the mob's own step. */
	@Override
	protected void m_6140_() {
		// Minecraft's Mob also ticks sensing and the look and jump controls in this step; this
		// stub ticks only the parts below.
		if (m_21525_())
			return;
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		m_8024_();
		f_21342_.m_8126_();
	}

	protected void m_8024_() {
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		// Minecraft's Mob also adds a random follow-range bonus and may make the mob left-handed;
		// this stub only returns the data.
		return data;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** The attack damage attribute, as mob damage. */
	public boolean m_7327_(Entity target) {
		// Unlike Minecraft's Mob, no enchantment bonus, knockback or fire is applied; only the
		// attribute's damage is dealt.
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
		if (hurt)
			m_21335_(target);
		return hurt;
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// This stub ignores the type and the reason and tests only the block below. Minecraft's
		// own check lets any spawner reason through and asks the block below whether the type may
		// spawn there.
		return !level.m_8055_(pos.m_7495_()).m_60795_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}
}
