// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.particle;

/** The particle's sprites: there is no atlas, so it holds none. */
public interface SpriteSet {
}
