// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * This stub derives the mode from the spectator and creative flags, so it never gives
	 * ADVENTURE, which Minecraft's class can.
	 */
	public GameType m_9290_() {
		return player.m_5833_() ? GameType.SPECTATOR : player.m_7500_() ? GameType.CREATIVE : GameType.SURVIVAL;
	}

	/** Stand-in for the client's digging: the punch (LeftClickBlock), then, unless there is no progress, the break. */
	public boolean mine(BlockPos pos) {
		Level level = player.m_9236_();
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP)))
			return false;
		return level.m_8055_(pos).m_60625_(player, level, pos) > 0 && m_9280_(pos);
	}

	/** The break event, the block's onDestroyedByPlayer (playerWillDestroy and removal), then the drops when the tool may harvest it. */
	public boolean m_9280_(BlockPos pos) {
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)))
			return false;
		BlockEntity blockEntity = level.m_7702_(pos);
		if (!state.m_60734_().onDestroyedByPlayer(state, level, pos, player, !player.m_7500_() && state.canHarvestBlock(level, pos, player), level.m_6425_(pos)))
			return false;
		if (player.m_7500_())
			return true;
		ItemStack tool = player.m_21205_();
		ItemStack used = tool.m_41777_();
		boolean canHarvest = state.canHarvestBlock(level, pos, player);
		tool.m_41686_(level, state, pos, player);
		if (canHarvest)
			state.m_60734_().m_6240_(level, player, pos, state, blockEntity, used);
		return true;
	}

	/** Right click in the air: the RightClickItem event, then the item's use, unless it is cooling down. */
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		// Unlike Minecraft, a spectator is not turned away here with PASS.
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
		player.m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	/** Right click on a block: the RightClickBlock event, the block's use, then, if it passes, the item's useOn. */
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		BlockState state = level.m_8055_(hit.m_82425_());
		if (!player.m_6144_() || player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
			InteractionResult result = state.m_60664_(level, player, hand, hit);
			if (result.m_19077_())
				return result;
		}
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}
}
