// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
