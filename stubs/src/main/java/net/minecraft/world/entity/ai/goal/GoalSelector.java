// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/** Each tick stops the goals that may not go on; every second tick it starts those that may, each flag held by one goal (a lower priority number wins), and ticks the running ones, which it ticks in between only if they ask for every tick. */
public class GoalSelector {
	private final List<WrappedGoal> goals = new CopyOnWriteArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);
	private final EnumSet<Goal.Flag> disabled = EnumSet.noneOf(Goal.Flag.class);
	private int ticks;

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	public void m_25363_(Goal goal) {
		for (WrappedGoal wrapped : goals)
			if (wrapped.m_26015_() == goal) {
				stop(wrapped);
				goals.remove(wrapped);
			}
	}

	public Stream<WrappedGoal> m_25386_() {
		return goals.stream().filter(WrappedGoal::m_7620_);
	}

	/** The selector's own goals: one removed here leaves it. */
	public List<WrappedGoal> m_148105_() {
		return goals;
	}

	public void m_25374_(Goal.Flag flag) {
		disabled.add(flag);
	}

	public void m_25355_(Goal.Flag flag) {
		disabled.remove(flag);
	}

	private void stop(WrappedGoal wrapped) {
		if (!wrapped.running)
			return;
		wrapped.running = false;
		wrapped.m_26015_().m_8041_();
		locked.values().removeIf(w -> w == wrapped);
	}

	public void m_25373_() {
		// Runs on every call, unlike the game, which stops goals only on its every-second full
		// ticks.
		for (WrappedGoal wrapped : goals)
			if (wrapped.running && (!disjoint(wrapped) || !wrapped.m_26015_().m_8045_()))
				stop(wrapped);
		boolean everyOther = ticks++ % 2 == 0;
		for (WrappedGoal wrapped : goals) {
			if (!everyOther || wrapped.running || !disjoint(wrapped) || !wrapped.m_26015_().m_7684_().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).m_26002_(wrapped)) || !wrapped.m_26015_().m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.m_26015_().m_7684_()) {
				WrappedGoal previous = locked.get(flag);
				if (previous != null)
					stop(previous);
				locked.put(flag, wrapped);
			}
			wrapped.running = true;
			wrapped.m_26015_().m_8056_();
		}
		for (WrappedGoal wrapped : goals)
			if (wrapped.running && (everyOther || wrapped.m_26015_().m_183429_()))
				wrapped.m_26015_().m_8037_();
	}

	private boolean disjoint(WrappedGoal wrapped) {
		return wrapped.m_26015_().m_7684_().stream().noneMatch(disabled::contains);
	}
}
