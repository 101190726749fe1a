package com.fenvilia;

import net.minecraftforge.fml.common.Mod;

/**
 * Declares no handlers, so this subscription registers no listeners.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FenviliaSetup {
    // The sound register (com.fenvilia.events.FenviliaSounds) is attached once, by FenviliaCommonSetup.
}
