// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> siblings;

	BlockState(Block owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> siblings) {
		this.owner = owner;
		this.values = values;
		this.siblings = siblings;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60713_(Block block) {
		return owner == block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(ForgeRegistries.BLOCKS.getKey(owner));
	}

	public boolean m_60795_() {
		return owner.properties().isAir;
	}

	public boolean m_60815_() {
		return owner.properties().canOcclude && !m_60795_();
	}

	/** Solid: it has collision and is neither air nor replaceable. */
	public boolean m_280296_() {
		return !m_60795_() && owner.properties().hasCollision;
	}

	/** Air and blocks without collision give way to a placed block. */
	public boolean m_247087_() {
		// Any block without collision counts, so flowers and torches do too; Minecraft uses the
		// block's replaceable flag.
		return m_60795_() || !owner.properties().hasCollision;
	}

	/** A fluid block: water. */
	public boolean m_278721_() {
		return owner.properties().liquid;
	}

	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return m_60815_() && owner.properties().hasCollision;
	}

	public boolean m_60823_() {
		return owner.m_6724_(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + owner);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		BlockState state = siblings.get(changed);
		// A property the block lacks also ends here, with this message; Minecraft reports it as
		// not existing in the block.
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " to " + value + " on " + owner);
		return state;
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return owner.properties().destroyTime;
	}

	public boolean m_60834_() {
		return owner.properties().requiresCorrectToolForDrops;
	}

	public float m_60625_(Player player, BlockGetter level, BlockPos pos) {
		return owner.m_5880_(this, player, level, pos);
	}

	public boolean m_60710_(Level level, BlockPos pos) {
		return owner.m_7898_(this, level, pos);
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		// Passes a null context; Minecraft passes the empty collision context.
		return owner.m_5939_(this, level, pos, null);
	}

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213898_(this, level, pos, random);
	}

	/** Forge: whether the player's tool may harvest this block. */
	public boolean canHarvestBlock(BlockGetter level, BlockPos pos, Player player) {
		return owner.canHarvestBlock(this, level, pos, player);
	}

	@Override
	public String toString() {
		return ForgeRegistries.BLOCKS.getKey(owner) + (values.isEmpty() ? "" : values.toString());
	}
}
