package com.fenvilia.worldgen;

import net.minecraftforge.fml.common.Mod;

/**
 * The static block runs on class initialization, once per class load.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModInit {
    static {
        // initialize DeferredRegister + hook into mod bus
        ModFeatures.init();
    }
}
