// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** The data-driven registries; here the vanilla damage types, each with its message id. */
public class RegistryAccess {
	public static final RegistryAccess BUILTIN = new RegistryAccess();
	private static final Set<String> DAMAGE_TYPES = Set.of("in_fire", "on_fire", "lava", "lightning_bolt", "magic", "indirect_magic", "wither", "out_of_world", "generic", "generic_kill", "player_attack", "mob_attack", "explosion", "player_explosion", "fall", "drown", "starve", "arrow", "thrown", "wither_skull", "fireball", "falling_block");
	private static final Registry<DamageType> DAMAGE_TYPE_REGISTRY = id -> id.m_135827_().equals("minecraft") && DAMAGE_TYPES.contains(id.m_135815_()) ? new DamageType(messageId(id.m_135815_())) : null;

	/** The game's message id: the name in camel case, "player" and "mob" for the attacks. */
	private static String messageId(String name) {
		// For player_explosion this gives "playerExplosion", while vanilla's message id is
		// "explosion.player".
		if (name.endsWith("_attack"))
			return name.substring(0, name.indexOf('_'));
		StringBuilder id = new StringBuilder();
		for (String part : name.split("_"))
			id.append(id.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		return id.toString();
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		if (key.m_135782_().equals(new ResourceLocation("damage_type")))
			return (Registry<T>) DAMAGE_TYPE_REGISTRY;
		throw new IllegalStateException("Missing registry: " + key);
	}
}
