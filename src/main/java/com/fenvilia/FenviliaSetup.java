package com.fenvilia;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FenviliaSetup {
    static {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        FenviliaSounds.REGISTRY.register(bus);
    }
}
