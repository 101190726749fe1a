// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class SpawnerBlockEntity extends BlockEntity {
	static final BlockEntityType<SpawnerBlockEntity> TYPE = BlockEntityType.Builder.m_155273_(SpawnerBlockEntity::new).m_58966_(null);
	static {
		ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("mob_spawner"), TYPE);
	}
	private CompoundTag spawnData = new CompoundTag();

	public SpawnerBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE, pos, state);
	}

	/**
	 * Only SpawnData is kept; Minecraft's spawner also loads its delay, spawn potentials and range
	 * settings.
	 */
	@Override
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("SpawnData"))
			spawnData = tag.m_128469_("SpawnData").m_6426_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		tag.m_128365_("SpawnData", spawnData.m_6426_());
	}
}
