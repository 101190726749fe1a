/*
 * Draws a coloured label for the server difficulty level near the top-right corner of the screen
 * after the in-game GUI has been rendered, on the client only. Each frame it reads a client toggle
 * that can turn the display off, then the server difficulty level, which picks both the label text
 * and its colour.
 */
package com.fenvilia.events;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.fenvilia.configuration.ModConfigConfiguration;
import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", value = Dist.CLIENT)
public class RenameDifficultiesEvent {
    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // Checked first, so a disabled display does no further work each frame.
        if (!ModConfigConfiguration.ENABLEDIFFICULTYDISPLAY.get()) return;

        Minecraft mc = Minecraft.m_91087_();
        // Needs a client and a loaded world before anything is drawn; the options flag checked
        // next also suppresses drawing while it is true.
        if (mc == null || mc.f_91073_ == null) return;
        if (mc.f_91066_.f_92062_) return;

        int diff;
        try {
            Double val = ModConfigServerConfiguration.DIFFICULTYLEVEL.get();
            // A null config value falls back to level 2, and a failure reading it skips this frame
            // instead of drawing a wrong label. The double is truncated, so 3.9 counts as level 3.
            diff = (val == null) ? 2 : val.intValue();
        } catch (Exception e) {
            return;
        }

        String label;
        int colour;
        // Levels 0 to 8 each have their own label, and any other value, such as 9 or -1, shows the
        // level 2 label. Each label also begins with a § formatting code, so its colour comes from
        // that code as well as from the colour argument.
        switch (diff) {
            case 0: label = "§7Wimp...";             colour = 0xAAAAAA; break;
            case 1: label = "§aWeak...";             colour = 0x55FF55; break;
            case 2: label = "§eAnnihilation!";       colour = 0xFFFF55; break;
            case 3: label = "§6Obliteration!!";      colour = 0xFFAA00; break;
            case 4: label = "§cChaos!!!";            colour = 0xFF5555; break;
            case 5: label = "§4Death!!!";            colour = 0xAA0000; break;
            case 6: label = "§5Nightmare!!!!";       colour = 0xAA00AA; break;
            case 7: label = "§8Extinction!!!!!";     colour = 0x555555; break;
            case 8: label = "§0Sudden Death";        colour = 0x000000; break;
            default: label = "§eAnnihilation!";      colour = 0xFFFF55; break;
        }

        GuiGraphics gui = event.getGuiGraphics();
        int screenWidth = mc.m_91268_().m_85445_();
        int textWidth = mc.f_91062_.m_92895_(label);

        // Right-aligns the text with a 4 pixel margin: on a screen 320 wide with text 60 wide, x
        // is 256.
        int x = screenWidth - textWidth - 4;
        int y = 5;

        // Depth testing is off only around this one draw call and is switched back on straight
        // after, so rendering that follows is unaffected.
        RenderSystem.disableDepthTest();
        gui.m_280614_(mc.f_91062_, Component.m_237113_(label), x, y, colour, true);
        RenderSystem.enableDepthTest();
    }
}
