package net.mcreator.fenvilia.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.animatable.GeoEntity;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	// Fenvilia's GeckoLib entities with a synced animation share the same three members (getSyncedAnimation, setAnimation, animationprocedure), so one join serves them all.
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() instanceof GeoEntity syncable) {
			try {
				Class<?> type = syncable.getClass();
				String animation = (String) type.getMethod("getSyncedAnimation").invoke(syncable);
				if (!animation.equals("undefined")) {
					type.getMethod("setAnimation", String.class).invoke(syncable, "undefined");
					type.getField("animationprocedure").set(syncable, animation);
				}
			} catch (NoSuchMethodException e) {
				// the Omegafish and the Slime and Spider titans have no synced animation to join
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(syncable.getClass().getSimpleName() + " has no synced animation", e);
			}
		}
	}
}
