// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	public Block m_40614_() {
		return block;
	}

	/** Places the block beside the clicked face, when it may stand there. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Always beside the face; Minecraft places into a clicked block that is replaceable.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!context.m_43725_().m_46859_(pos) || !block.m_49966_().m_60710_(context.m_43725_(), pos))
			return InteractionResult.FAIL;
		context.m_43725_().m_46597_(pos, block.m_49966_());
		if (!context.m_43723_().m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(context.m_43725_().f_46443_);
	}
}
