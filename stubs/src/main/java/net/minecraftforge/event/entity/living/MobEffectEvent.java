// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectEvent extends LivingEvent {
	private final MobEffectInstance effectInstance;

	public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
		super(entity);
		this.effectInstance = effectInstance;
	}

	public MobEffectInstance getEffectInstance() {
		return effectInstance;
	}

	/** DENY keeps the effect off, ALLOW lets it on, DEFAULT leaves it to the game. */
	public static class Applicable extends MobEffectEvent {
		public Applicable(LivingEntity entity, MobEffectInstance effectInstance) {
			super(entity, effectInstance);
		}
	}
}
