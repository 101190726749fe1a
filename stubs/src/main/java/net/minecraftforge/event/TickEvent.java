// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public enum Phase { START, END }

	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;

		public ServerTickEvent(Phase phase, MinecraftServer server) {
			super(phase);
			this.server = server;
		}

		public MinecraftServer getServer() {
			return server;
		}
	}

	public static class LevelTickEvent extends TickEvent {
		public final Level level;
		public final net.minecraftforge.fml.LogicalSide side;

		public LevelTickEvent(Phase phase, Level level) {
			super(phase);
			this.level = level;
			// The side comes from the level itself, where Forge takes it as a constructor
			// argument.
			this.side = level.m_5776_() ? net.minecraftforge.fml.LogicalSide.CLIENT : net.minecraftforge.fml.LogicalSide.SERVER;
		}
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(phase);
		}
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Phase phase, Player player) {
			super(phase);
			this.player = player;
		}
	}
}
