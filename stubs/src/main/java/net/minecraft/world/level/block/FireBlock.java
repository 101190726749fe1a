// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Fire stands on a solid block. */
public class FireBlock extends Block {
	public FireBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean m_7898_(BlockState state, Level level, BlockPos pos) {
		// Minecraft's also allows flammable neighbours.
		return level.m_8055_(pos.m_7495_()).m_60815_();
	}
}
