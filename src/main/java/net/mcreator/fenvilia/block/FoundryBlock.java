/*
 * A block carrying a FoundryBlockEntity whose menu opens on right-click.
 */
package net.mcreator.fenvilia.block;

import net.mcreator.fenvilia.block.entity.FoundryBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class FoundryBlock extends Block implements EntityBlock {
	public FoundryBlock() {
		// Takes its physical properties by copying those of an existing vanilla block.
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50094_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only the server-side call sees a ServerPlayer, so the screen is opened once, from the
		// server, with pos written into the opening packet for the client's menu.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menuProvider)
			NetworkHooks.openScreen(player, menuProvider, pos);
		// Reports success on both sides, even when nothing opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own new block entity.
		return new FoundryBlockEntity(pos, state);
	}
}
