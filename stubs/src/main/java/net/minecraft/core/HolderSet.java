// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	boolean m_203333_(Holder<T> holder);

	@SafeVarargs
	static <T> Direct<T> m_205809_(Holder<T>... holders) {
		return new Direct<>(List.of(holders));
	}

	record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {
		public boolean m_203333_(Holder<T> holder) {
			return holders.stream().anyMatch(h -> h.m_203543_().equals(holder.m_203543_()));
		}
	}

	/** The entries a tag lists. */
	record Named<T>(TagKey<T> key) implements HolderSet<T> {
		public boolean m_203333_(Holder<T> holder) {
			return holder.m_203543_().map(k -> key.contains(k.m_135782_())).orElse(false);
		}
	}
}
