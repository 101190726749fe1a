/*
 * Registers the mod's sounds from a static initializer, which runs when the class first loads; the
 * common-setup handler is empty.
 */
package com.fenvilia.events;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FenviliaCommonSetup {

    static {
        FenviliaSounds.register();
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
    }
}
