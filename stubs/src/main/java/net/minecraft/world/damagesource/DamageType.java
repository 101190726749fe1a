// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
}
