// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client;

public class Options {
	public boolean f_92062_;
}
