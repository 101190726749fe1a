// Stand-in for GeckoLib 4 (not the real class): only what Fenvilia calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

/** Plays one animation at a time, which its predicate chooses each tick; it keeps it until stopped or reset. */
public class AnimationController<T extends GeoEntity> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		// transitionTickTime is ignored here, while GeckoLib blends into a new animation over that
		// many ticks.
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	/** What the controller plays, or null when it is stopped. */
	public RawAnimation getCurrentRawAnimation() {
		return currentAnimation;
	}

	/** Starts the animation unless it already plays it; after a reset it starts it again. */
	public void setAnimation(RawAnimation animation) {
		if (animation == null) {
			stop();
		} else if (needsAnimationReload || !animation.equals(currentAnimation)) {
			currentAnimation = animation;
			animationState = State.RUNNING;
			needsAnimationReload = false;
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		currentAnimation = null;
		animationState = State.STOPPED;
	}

	/** Runs the predicate; STOP stops the controller. */
	public void process(AnimationState<T> state) {
		if (stateHandler.handle(state.withController(this)) == PlayState.STOP)
			stop();
	}

	public enum State { RUNNING, STOPPED }

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}
}
