/*
 * Declares the mod's particle types in a deferred register under the "fenvilia" namespace. The
 * only entry is a simple particle type built with a false flag, and client code looks it up
 * through get().
 */
package net.mcreator.fenvilia.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "fenvilia");
	public static final RegistryObject<SimpleParticleType> GIANT_SMOKE = REGISTRY.register("giant_smoke", () -> new SimpleParticleType(false));
}
