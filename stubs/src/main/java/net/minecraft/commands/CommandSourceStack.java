// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
	private final CommandSource source;
	private final int permissionLevel;

	public CommandSourceStack(CommandSource source, int permissionLevel) {
		this.source = source;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/**
	 * broadcastToOps is ignored here; the game can also send the message to online operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
		source.m_213846_(message.get());
	}

	public void m_81352_(Component message) {
		source.m_213846_(Component.m_237113_("\u00a7c" + message.getString()));
	}
}
