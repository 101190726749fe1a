// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60977_().m_60978_(0.6F)));
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50093_ = register("farmland", new FarmBlock(Properties.m_284310_().m_60977_().m_60978_(0.6F)));
	public static final Block f_50083_ = register("fire", new FireBlock(Properties.m_284310_().m_60910_().m_60978_(0.0F)));
	public static final Block f_50075_ = register("iron_block", new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50094_ = register("furnace", new Block(Properties.m_284310_().m_60999_().m_60978_(3.5F)));

	/**
	 * A plain block here, so it never falls; the game's gravel falls when nothing holds it up.
	 */
	public static final Block f_49994_ = register("gravel", new Block(Properties.m_284310_().m_60978_(0.6F)));
	/**
	 * A plain block here that absorbs no water, unlike the game's sponge.
	 */
	public static final Block f_50056_ = register("sponge", new Block(Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_50057_ = register("wet_sponge", new Block(Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_50195_ = register("mycelium", new Block(Properties.m_284310_().m_60977_().m_60978_(0.6F)));
	public static final Block f_50599_ = register("podzol", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50546_ = register("coarse_dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_152481_ = register("dirt_path", new Block(Properties.m_284310_().m_60978_(0.65F)));
	public static final Block f_152549_ = register("rooted_dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50033_ = register("cobweb", new Block(Properties.m_284310_().m_60910_().m_60978_(4.0F)));
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_50490_ = register("chorus_plant", new Block(Properties.m_284310_().m_60978_(0.4F)));
	/**
	 * A plain block here, not a liquid block with a flowing fluid as in the game.
	 */
	public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().liquid().m_60978_(100.0F)));
	/**
	 * A plain block here; the game's ice is slippery and melts near light.
	 */
	public static final Block f_50126_ = register("ice", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50354_ = register("packed_ice", new Block(Properties.m_284310_().m_60978_(0.5F)));

	public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_().m_60999_().m_60978_(0.4F)));
	public static final Block f_50259_ = register("end_stone", new Block(Properties.m_284310_().m_60999_().m_60913_(3.0F, 9.0F)));
	public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F)));
	/**
	 * A plain block here, so it never falls as the game's sand does.
	 */
	public static final Block f_49992_ = register("sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50129_ = register("clay", new Block(Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_50386_ = register("sea_lantern", new Block(Properties.m_284310_().m_60978_(0.3F)));
	public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F)));
	public static final Block f_50085_ = register("spawner", new SpawnerBlock(Properties.m_284310_().m_60999_().m_60978_(5.0F)));
	public static final Block f_50353_ = register("coal_block", new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_152504_ = register("copper_block", new Block(Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F)));
	public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50060_ = register("lapis_block", new Block(Properties.m_284310_().m_60999_().m_60978_(3.0F)));
	public static final Block f_50074_ = register("gold_block", new Block(Properties.m_284310_().m_60999_().m_60913_(3.0F, 6.0F)));
	public static final Block f_50268_ = register("emerald_block", new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50090_ = register("diamond_block", new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50721_ = register("netherite_block", new Block(Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F)));
	public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50741_ = register("spruce_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50742_ = register("birch_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50743_ = register("jungle_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50744_ = register("acacia_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50745_ = register("dark_oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	/**
	 * Doors are plain blocks here, with no open, half or facing states, unlike the game's door
	 * blocks.
	 */
	public static final Block f_50154_ = register("oak_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_50484_ = register("spruce_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_50485_ = register("birch_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_50486_ = register("jungle_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_50487_ = register("acacia_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_50488_ = register("dark_oak_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	public static final Block f_220853_ = register("mangrove_door", new Block(Properties.m_284310_().m_60978_(3.0F)));
	/**
	 * Fences are plain blocks here, with no connection states or raised collision as in the game.
	 */
	public static final Block f_50132_ = register("oak_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50479_ = register("spruce_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50480_ = register("birch_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50481_ = register("jungle_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50482_ = register("dark_oak_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50483_ = register("acacia_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50058_ = register("glass", new Block(Properties.m_284310_().m_60978_(0.3F)));
	/**
	 * A plain block here; the game's pane is a thin block that joins its neighbours.
	 */
	public static final Block f_50185_ = register("glass_pane", new Block(Properties.m_284310_().m_60978_(0.3F)));

	/** The vanilla ores, which Fenvilia reads by id only. */
	static {
		for (String ore : List.of("coal_ore", "copper_ore", "iron_ore", "gold_ore", "lapis_ore", "redstone_ore", "diamond_ore", "emerald_ore"))
			register(ore, new Block(Properties.m_284310_().m_60999_().m_60913_(3.0F, 3.0F)));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
