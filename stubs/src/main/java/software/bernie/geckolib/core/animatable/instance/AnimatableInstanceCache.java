// Stand-in for GeckoLib 4 (not the real class): only what Fenvilia calls.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

/** An entity's cache: its one manager, made (and its controllers registered) on first use. */
public class AnimatableInstanceCache {
	private final GeoEntity animatable;
	private AnimatableManager<?> manager;

	public AnimatableInstanceCache(GeoEntity animatable) {
		this.animatable = animatable;
	}

	public AnimatableManager<?> getManager() {
		if (manager == null)
			manager = new AnimatableManager<>(animatable);
		return manager;
	}
}
