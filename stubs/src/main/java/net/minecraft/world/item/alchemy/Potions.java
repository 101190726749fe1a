// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item.alchemy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Keeps potions by name, and the map comes before the registrations, which would otherwise meet
 * null.
 */
public class Potions {
	static final Map<String, Potion> BY_NAME = new HashMap<>();
	public static final Potion f_43598_ = register(new Potion("empty"));
	public static final Potion f_43582_ = register(new Potion("harming", new MobEffectInstance(MobEffects.f_19602_, 1)));

	private static Potion register(Potion potion) {
		BY_NAME.put(potion.name, potion);
		return potion;
	}
}
