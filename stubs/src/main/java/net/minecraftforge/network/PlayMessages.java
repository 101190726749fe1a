// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.network;

public class PlayMessages {
	/** The message that spawns a modded entity on the client; one JVM plays both sides, so none is sent. */
	public static class SpawnEntity {
	}
}
