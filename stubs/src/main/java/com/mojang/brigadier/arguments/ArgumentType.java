// Stand-in for Brigadier (not the real class): only what Fenvilia calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Parses a whole String token here; Brigadier's parse reads from a StringReader.
 */
public interface ArgumentType<T> {
	T parse(String token) throws CommandSyntaxException;
}
