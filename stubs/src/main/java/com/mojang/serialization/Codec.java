// Stand-in for DataFixerUpper (not the real class): only what Fenvilia calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Only decoding, from the JSON the data files hold. */
public interface Codec<A> {
	/**
	 * DataFixerUpper's decode takes DynamicOps and returns a DataResult.
	 */
	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
}
