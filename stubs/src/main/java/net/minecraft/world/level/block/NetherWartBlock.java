// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block;

/**
 * Minecraft's wart grows and stands only on soul sand.
 */
public class NetherWartBlock extends BushBlock {
	public NetherWartBlock(Properties properties) {
		super(properties);
	}
}
