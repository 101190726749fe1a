package net.mcreator.fenvilia;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod once through the loader, with a fresh game directory and one operator player; the tests tick the paused server themselves. */
final class Game {
	/**
	 * Shared by every test class in the run. State left by one test is seen by the next, which is
	 * why tests restore settings in finally blocks.
	 */
	static MinecraftServer server;
	static ServerPlayer op;

	static synchronized void boot() {
		if (server != null)
			return;
		deleteTree(ModLoader.GAME_DIR);
		ModLoader.load();
		server = ModLoader.startServer();
		// Paused, the server advances only when a test calls runTicks, so tick counts in the tests
		// are exact.
		server.setPaused(true);
		// Permission level 4 lets Dev run commands such as "fenvilia difficulty".
		op = login("Dev", 4);
	}

	static ServerPlayer login(String name, int permissionLevel) {
		// Submit returns the task's own result, so every helper built on it blocks until the
		// server thread has run the work.
		return server.submit(() -> server.m_6846_().login(name, permissionLevel));
	}

	/** A fresh player standing on a stone floor at (x, 64, 0), far from the other tests' players. */
	static ServerPlayer player(String name, int x) {
		// Level 0: an ordinary player, unlike the operator.
		ServerPlayer player = login(name, 0);
		on(() -> {
			// This 5×5 stone floor lies at y 63, centred on (x, 0), and the player is set on it at
			// the block centre (x + 0.5, 64, 0.5).
			for (int dx = -2; dx <= 2; dx++)
				for (int dz = -2; dz <= 2; dz++)
					server.m_129783_().m_46597_(new BlockPos(x + dx, 63, dz), Blocks.f_50069_.m_49966_());
			player.m_6027_(x + 0.5, 64, 0.5);
		});
		return player;
	}

	/** Runs the work on the server thread, between ticks. */
	static void on(Runnable work) {
		// The work is wrapped to return null so the same blocking submit serves work with no
		// result.
		server.submit(() -> {
			work.run();
			return null;
		});
	}

	static <T> T get(Supplier<T> work) {
		return server.submit(work);
	}

	static void give(ServerPlayer player, ItemLike item) {
		give(player, new ItemStack(item));
	}

	static void give(ServerPlayer player, ItemStack stack) {
		// This replaces whatever the main hand holds rather than adding to the inventory. letGo
		// relies on it to empty the hand.
		on(() -> player.m_21008_(InteractionHand.MAIN_HAND, stack));
	}

	static ItemStack enchanted(ItemLike item, Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment, level);
		return stack;
	}

	/** Right click in the air with the main hand. */
	static InteractionResult use(ServerPlayer player) {
		return get(() -> player.f_8941_.m_6261_(player, player.m_9236_(), player.m_21205_(), InteractionHand.MAIN_HAND));
	}

	/** Right click on the top face of the block at pos. */
	static InteractionResult useOn(ServerPlayer player, BlockPos pos) {
		return get(() -> player.f_8941_.m_7179_(player, player.m_9236_(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
	}

	static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		return get(() -> {
			T entity = type.m_20615_(level);
			entity.m_6027_(x, y, z);
			level.m_7967_(entity);
			return entity;
		});
	}

	/** The entity saved, discarded and read back from disk where it stands, as its chunk reloads. */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T readBack(T entity) {
		// The tag is written before the original is discarded, and the copy joins the level only
		// after both, so the two never stand in the level together.
		return get(() -> {
			CompoundTag saved = new CompoundTag();
			entity.m_7380_(saved);
			entity.m_146870_();
			T read = (T) entity.m_6095_().m_20615_(entity.m_9236_());
			read.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			read.m_7378_(saved);
			((ServerLevel) entity.m_9236_()).addLoadedEntity(read);
			return read;
		});
	}

	/** Discards the entities other than players whose x lies in [x0, x1), in every level, so that a test class's mobs do not tick through the next classes. */
	static void clear(int x0, int x1) {
		// The box spans y ±1000 and z ±3.0E7, so in practice only x limits it. Players are never
		// discarded.
		on(() -> server.m_129785_().forEach(level -> level.m_6249_(null, new net.minecraft.world.phys.AABB(x0, -1000, -3.0E7, x1, 1000, 3.0E7), e -> !(e instanceof net.minecraft.world.entity.player.Player)).forEach(Entity::m_146870_)));
	}

	static void set(Level level, BlockPos pos, Block block) {
		on(() -> level.m_46597_(pos, block.m_49966_()));
	}

	/** Runs a typed command as the player, on the server thread, and returns what it was shown. */
	static List<String> command(ServerPlayer player, String command) {
		// Only lines added after this count are returned. Because the command runs to the end
		// inside the blocking submit, all of its output is in before the sublist is taken.
		int before = player.messages.size();
		server.submit(() -> server.m_129892_().m_230957_(player.m_20203_(), command));
		return player.messages.subList(before, player.messages.size());
	}

	static void deleteTree(Path root) {
		if (!Files.exists(root))
			return;
		try (Stream<Path> files = Files.walk(root)) {
			// Reverse order deletes children before their directories. A file that cannot be
			// deleted is skipped without an error.
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
