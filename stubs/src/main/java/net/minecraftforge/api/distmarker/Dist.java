// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
