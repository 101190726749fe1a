// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;

/** Grows one age at a random tick, at a chance set by the farmland around it. */
public class CropBlock extends BushBlock {
	public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

	public CropBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52244_);
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60713_(Blocks.f_50093_);
	}

	public IntegerProperty m_7959_() {
		return f_52244_;
	}

	public int m_7419_() {
		return 7;
	}

	public int m_52305_(BlockState state) {
		return state.m_61143_(m_7959_());
	}

	public BlockState m_52289_(int age) {
		return m_49966_().m_61124_(m_7959_(), age);
	}

	public boolean m_52307_(BlockState state) {
		return m_52305_(state) >= m_7419_();
	}

	protected ItemLike m_6404_() {
		return Items.f_41852_;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return !m_52307_(state);
	}

	/** Forge's CropGrowEvent.Pre may allow or deny the growth the crop's own chance would give. */
	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Unlike Minecraft's, light and loaded area go unchecked, and no Post event follows.
		int age = m_52305_(state);
		if (age >= m_7419_())
			return;
		boolean chance = random.m_188503_((int) (25.0F / m_52272_(this, level, pos)) + 1) == 0;
		BlockEvent.CropGrowEvent.Pre event = new BlockEvent.CropGrowEvent.Pre(level, pos, state);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() == Event.Result.ALLOW || event.getResult() == Event.Result.DEFAULT && chance)
			level.m_7731_(pos, m_52289_(age + 1), 2);
	}

	/** One, plus three for moist farmland below (one if dry), a quarter of that for each farmland around. */
	protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) {
		float speed = 1.0F;
		BlockPos below = pos.m_7495_();
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				BlockState soil = level.m_8055_(below.m_7918_(dx, 0, dz));
				float f = soil.m_60713_(Blocks.f_50093_) ? soil.m_61143_(FarmBlock.f_53243_) > 0 ? 3.0F : 1.0F : 0.0F;
				speed += dx == 0 && dz == 0 ? f : f / 4.0F;
			}
		// Minecraft's halves this beside the same crop in a row or diagonal.
		return speed;
	}
}
