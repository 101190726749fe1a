package net.mcreator.fenvilia;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod once through the loader, with a fresh game directory and one operator player. */
final class Game {
	static MinecraftServer server;
	static ServerPlayer op;

	static synchronized void boot() {
		if (server != null)
			return;
		deleteTree(ModLoader.GAME_DIR);
		ModLoader.load();
		server = ModLoader.startServer();
		op = login("Dev", 4);
	}

	static ServerPlayer login(String name, int permissionLevel) {
		return server.submit(() -> server.m_6846_().login(name, permissionLevel));
	}

	/** Runs a typed command as the player, on the server thread, and returns what it was shown. */
	static List<String> command(ServerPlayer player, String command) {
		int before = player.messages.size();
		server.submit(() -> server.m_129892_().m_230957_(player.m_20203_(), command));
		return player.messages.subList(before, player.messages.size());
	}

	static void deleteTree(Path root) {
		if (!Files.exists(root))
			return;
		try (Stream<Path> files = Files.walk(root)) {
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
