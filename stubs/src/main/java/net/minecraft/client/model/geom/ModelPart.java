// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.model.geom;

/** A model's cubes only draw: a part holds none. */
public final class ModelPart {
}
