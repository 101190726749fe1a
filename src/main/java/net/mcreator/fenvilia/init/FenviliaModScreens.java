/*
 * Only on the client, during setup, this links the foundry menu type to FoundryguiScreen, so
 * opening that menu shows this screen.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.client.gui.FoundryguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FenviliaModScreens {
   @SubscribeEvent
   public static void clientLoad(FMLClientSetupEvent event) {
      // enqueueWork runs the registration on the main thread after the parallel setup work, not
      // inside the event handler itself.
      event.enqueueWork(() -> MenuScreens.m_96206_(FenviliaModMenus.FOUNDRYGUI.get(),
            (menu, inventory, title) -> new FoundryguiScreen(menu, inventory, title)));
   }
}
