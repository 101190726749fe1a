// Stand-in for GeckoLib 4 (not the real class): only what Fenvilia calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

/** What a predicate sees in one tick: the animatable, its movement and the controller being run. */
public class AnimationState<T extends GeoEntity> {
	private final T animatable;
	private final float limbSwingAmount;
	private final boolean isMoving;
	private AnimationController<T> controller;

	public AnimationState(T animatable, float limbSwingAmount, boolean isMoving) {
		this.animatable = animatable;
		this.limbSwingAmount = limbSwingAmount;
		this.isMoving = isMoving;
	}

	public T getAnimatable() {
		return animatable;
	}

	public float getLimbSwingAmount() {
		return limbSwingAmount;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public AnimationState<T> withController(AnimationController<T> controller) {
		this.controller = controller;
		return this;
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
