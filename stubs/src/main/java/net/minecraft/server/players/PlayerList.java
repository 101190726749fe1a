// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.players;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** Logs a player in to the overworld's spawn; the first one is also the client's local player. */
	public ServerPlayer login(String name, int permissionLevel) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), profile, permissionLevel);
		// The position is fixed at 0.5, 64, 0.5, where Minecraft places a new player at the
		// level's spawn point.
		player.m_6034_(0.5, 64, 0.5);
		players.add(player);
		server.m_129783_().m_7967_(player);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
		Minecraft client = Minecraft.m_91087_();
		if (client.f_91074_ == null) {
			client.f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
			client.f_91074_ = new LocalPlayer(client.f_91073_, profile);
		}
		return player;
	}
}
