// Stand-in for Brigadier (not the real class): only what Fenvilia calls.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Splitting on spaces gives each node exactly one word, so quoted or greedy arguments
		// spanning words fail here, unlike Brigadier, which parses from a StringReader.
		for (String token : input.trim().split(" +")) {
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				if (child.getType() == null) {
					if (child.getName().equals(token)) {
						next = child;
						break;
					}
				} else if (next == null) {
					try {
						arguments.put(child.getName(), child.getType().parse(token));
						next = child;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			if (next == null) {
				if (error != null)
					throw error;
				throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
