// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
