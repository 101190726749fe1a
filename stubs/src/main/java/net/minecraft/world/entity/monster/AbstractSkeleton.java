// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** Spawns with a bow and shoots arrows at its target within 15 blocks. */
public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
	public AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
		super(type, level);
	}

	/**
	 * Minecraft's skeleton also hides from the sun, flees wolves and targets turtles; this stub
	 * does none of these.
	 */
	@Override
	protected void m_8099_() {
		// The bow goal is fixed here, while Minecraft swaps between bow and melee goals as the
		// held item changes.
		f_21345_.m_25352_(4, new RangedBowAttackGoal<>(this, 1.0, m_9236_().m_46791_() == Difficulty.HARD ? 20 : 40, 15.0F));
		f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0));
		f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	public static AttributeSupplier.Builder m_32166_() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
		data = super.m_6518_(level, difficulty, type, data, tag);
		m_213945_(f_19796_, difficulty);
		return data;
	}

	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
	}

	@Override
	public void m_6504_(LivingEntity target, float power) {
		Arrow arrow = new Arrow(m_9236_(), this);
		double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
		double dy = target.m_20186_() + target.m_20206_() / 3.0 - arrow.m_20186_();
		// Inaccuracy is fixed at 6.0, which Minecraft uses only on normal difficulty; Minecraft
		// gives 14 minus four times the difficulty id.
		arrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 6.0F);
		m_9236_().m_7967_(arrow);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
