// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.level;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class ServerPlayer extends Player implements CommandSource {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final MinecraftServer f_8924_;
	/** What the player was shown, chat and action bar, oldest first (stand-in only: the screen). */
	public final List<String> messages = new CopyOnWriteArrayList<>();
	/** The mod's messages sent to the player's client, oldest first (stand-in only). */
	public final List<Object> packets = new CopyOnWriteArrayList<>();
	/** The boss bars the player is shown (stand-in only: the screen). */
	public final Set<ServerBossEvent> bossEvents = new java.util.concurrent.CopyOnWriteArraySet<>();
	private final PlayerAdvancements advancements;
	private final int permissionLevel;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, int permissionLevel) {
		super(level, profile);
		this.f_8924_ = server;
		this.permissionLevel = permissionLevel;
		m_20084_(profile.getId());
		this.advancements = new PlayerAdvancements(server, this);
	}

	/** Moves the player there; into another level unless the travel event is cancelled. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != m_9236_()) {
			if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, level.m_46472_())))
				return;
			((ServerLevel) m_9236_()).removeEntity(this);
			level.m_7967_(this);
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public boolean m_9232_() {
		return false; // players stay on the one JVM's server until it stops
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	/**
	 * Minecraft sends this message to the client in a packet; this stub strips the § codes,
	 * records the line in messages and prints it.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		String line = (actionBar ? "[action bar] " : "") + message.getString().replaceAll("\u00a7.", "");
		messages.add(line);
		System.out.println("<" + m_36316_().getName() + "> " + line);
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, permissionLevel);
	}
}
