// Stand-in for DataFixerUpper (not the real class): only what Fenvilia calls.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/** A codec for one named field of a JSON object. */
public record MapCodec<A>(String name, Codec<A> codec) {
	/**
	 * The getter is ignored here; DataFixerUpper keeps it for encoding.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this);
	}
}
