// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
