// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.phys.shapes;

/** Shapes only draw and collide, and the stand-in has no collisions: a shape is only its identity. */
public class VoxelShape {
}
