// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

/** The stand-in's explosions are done in Level.explode; this is only the type the block hook names. */
public class Explosion {
}
