// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/** Falls with gravity 0.04 and drag 0.98; on the first solid block below it places its block and goes. */
public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_50069_.m_49966_();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	/** Takes the block at pos out of the level into a new falling block, added at the block's centre. */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity falling = new FallingBlockEntity(EntityType.f_20450_, level);
		falling.blockState = state;
		falling.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		// Keeps no water, unlike Minecraft for waterlogged blocks.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7967_(falling);
		return falling;
	}

	public BlockState m_31980_() {
		return blockState;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().f_46443_)
			return;
		Vec3 motion = m_20184_().m_82520_(0, m_20068_() ? 0 : -0.04, 0);
		Vec3 next = m_20182_().m_82549_(motion);
		BlockPos below = BlockPos.m_274561_(next.f_82479_, next.f_82480_, next.f_82481_);
		BlockState ground = m_9236_().m_8055_(below);
		if (motion.f_82480_ < 0 && !ground.m_60795_() && ground.m_60734_().properties().hasCollision) {
			BlockPos at = below.m_7494_();
			// A blocked spot loses the block; Minecraft's may drop it.
			if (m_9236_().m_8055_(at).m_60795_())
				m_9236_().m_7731_(at, blockState, 3);
			m_146870_();
			return;
		}
		m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
		m_20256_(motion.m_82490_(0.98));
		if (f_19797_ > 600)
			m_146870_();
	}
}
