/*
 * Client-only listener on the mod event bus. When particle providers are registered, it binds the
 * giant smoke particle type to a sprite-set provider from GiantSmokeParticle.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.client.particle.GiantSmokeParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FenviliaModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() can be called here because particle type registration has already run by the time
		// this event fires.
		event.registerSpriteSet(FenviliaModParticleTypes.GIANT_SMOKE.get(), GiantSmokeParticle::provider);
	}
}
