// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal;

/** A goal in a selector, with its priority and whether it runs. */
public class WrappedGoal {
	private final int priority;
	private final Goal goal;
	boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal m_26015_() {
		return goal;
	}

	public int m_26012_() {
		return priority;
	}

	public boolean m_7620_() {
		return running;
	}

	public boolean m_26002_(WrappedGoal other) {
		return goal.m_6767_() && other.priority < priority;
	}
}
