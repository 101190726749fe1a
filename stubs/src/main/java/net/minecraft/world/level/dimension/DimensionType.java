// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63857_, boolean f_63858_) {
}
