// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Thrown from the eyes; gravity 0.05, drag 0.99; on any hit it breaks, and its effects reach the living within 4 blocks, less with distance. */
public class ThrownPotion extends Projectile implements ItemSupplier {
	private ItemStack item = new ItemStack(Items.f_42736_);

	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		this(EntityType.f_20486_, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	public void m_37446_(ItemStack stack) {
		item = stack.m_41777_();
	}

	@Override
	public ItemStack m_7846_() {
		return item;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!hitAndMove())
			return;
		Vec3 motion = m_20184_();
		m_20256_(motion.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0));
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0), e -> e.m_20280_(this) < 16.0)) {
			double near = 1.0 - Math.sqrt(living.m_20280_(this)) / 4.0;
			// Unlike Minecraft, which picks instant effects by type and scales them by nearness,
			// this stub calls a duration of 1 or less instant and applies it unscaled.
			for (MobEffectInstance effect : PotionUtils.m_43579_(item).m_43488_()) {
				if (effect.m_19557_() <= 1)
					effect.m_19544_().m_6742_(living, effect.m_19564_());
				else if ((int) (near * effect.m_19557_()) > 20)
					living.m_7292_(new MobEffectInstance(effect.m_19544_(), (int) (near * effect.m_19557_()), effect.m_19564_()));
			}
		}
		m_146870_();
	}
}
