// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
