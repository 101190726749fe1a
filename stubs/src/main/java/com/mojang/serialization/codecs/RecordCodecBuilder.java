// Stand-in for DataFixerUpper (not the real class): only what Fenvilia calls.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;

	public RecordCodecBuilder(MapCodec<F> field) {
		this.field = field;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
			return new P1<>(f1);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		public Codec<O> apply(Instance<O> instance, Function<F1, O> make) {
			// Returns the decoded value itself, where DataFixerUpper's decode gives a DataResult.
			return json -> make.apply(f1.field.codec().decode(json.getAsJsonObject().get(f1.field.name())));
		}
	}
}
