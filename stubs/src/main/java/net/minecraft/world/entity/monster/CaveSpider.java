// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A spider whose hits poison for 7 seconds. */
public class CaveSpider extends Spider {
	public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_32267_() {
		return Spider.m_33815_().m_22268_(Attributes.f_22276_, 12.0);
	}

	@Override
	public boolean m_7327_(Entity target) {
		if (!super.m_7327_(target))
			return false;
		// Poison always lasts 140 ticks here, while Minecraft gives 7 seconds on normal, 15 on
		// hard and none on easy.
		if (target instanceof LivingEntity living)
			living.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 140, 0), this);
		return true;
	}
}
