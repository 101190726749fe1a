// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		// A throw propagates; Forge fails the future instead.
		work.add(() -> {
			runnable.run();
			future.complete(null);
		});
		return future;
	}

	/** The loader runs the enqueued work on the main thread once every listener has seen the event. */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
