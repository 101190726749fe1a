// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> f_46131_ = new Key<>(() -> new BooleanValue(true));
	public static final Key<BooleanValue> f_46133_ = new Key<>(() -> new BooleanValue(false));
	public static final Key<BooleanValue> f_46135_ = new Key<>(() -> new BooleanValue(true));
	public static final Key<BooleanValue> f_46140_ = new Key<>(() -> new BooleanValue(true));
	public static final Key<IntegerValue> f_46143_ = new Key<>(() -> new IntegerValue(3));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.factory.get());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).value;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public static final class Key<T extends Value<T>> {
		private final Supplier<T> factory;

		Key(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/**
		 * The server argument is ignored in this stub; the game's setter passes it on to the
		 * rule's change callback.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
