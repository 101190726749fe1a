/*
 * Draws a custom health bar and an absorption bar in place of the vanilla hearts, using strips
 * from one icon sheet. At mod-bus registration it cancels the vanilla health overlay while the
 * config flag is on, reserves a 10-pixel row on the left HUD stack, and registers both bars above
 * the experience bar. Each bar draws a background plate, then a fill strip clipped by a GL scissor
 * to the current/maximum ratio, then centred value text.
 */
package com.fenvilia.events;

import net.mcreator.fenvilia.configuration.ModConfigConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.opengl.GL11;

/**
 * Registered on the mod bus and only on the client, because overlay registration is a mod-bus
 * event and rendering exists only client side.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HealthBarEvents {

    /**
     * One sheet supplies every strip: the plate and each fill colour sit in rows selected by the V
     * offsets below.
     */
    private static final ResourceLocation ICONS_TEXTURE =
            new ResourceLocation("fenvilia", "textures/screens/icons.png");

    /**
     * The plate is 90x9 with a one-pixel border, which is why the fill is 88x7 and is drawn at
     * offset +1,+1.
     */
    private static final int BAR_BG_WIDTH  = 90;
    private static final int BAR_BG_HEIGHT = 9;
    private static final int FILL_MAX_W    = 88;
    private static final int FILL_HEIGHT   = 7;
    private static final int PLATE_BG_V    = 27;
    private static final int PLATE_HEIGHT  = 9;

    /**
     * Texture V rows of the fill variants; the health overlay picks one by status, and absorption
     * always uses its own row.
     */
    private static final int SURVIVAL_BG_V = 0;
    private static final int ABSORB_BG_V   = 9;
    private static final int WITHER_BG_V   = 18;
    private static final int POISON_BG_V   = 62;
    private static final int HARDCORE_BG_V = 71;

    // Draws the full fill strip but clips it with a GL scissor to the first fillW pixels.
    private static void blitCropped(GuiGraphics guiGraphics, ResourceLocation texture,
                                    int destX, int destY,
                                    int srcU, int srcV,
                                    int fillW, int fullSrcW, int fillH) {
        // An empty fill draws nothing, which also avoids setting a zero-width scissor box.
        if (fillW <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        double scale = mc.m_91268_().m_85449_();
        int windowH  = mc.m_91268_().m_85442_();

        int scissorX = (int)(destX * scale);
        // GL scissor coordinates start at the bottom-left of the window, so Y is flipped; with
        // windowH 480, scale 2, destY 100 and fillH 7, scissorY = 480 - 107*2 = 266.
        int scissorY = (int)(windowH - (destY + fillH) * scale);
        int scissorW = (int)(fillW * scale);
        int scissorH = (int)(fillH * scale);

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(scissorX, scissorY, scissorW, scissorH);
        // The whole 88-pixel strip is drawn and the scissor keeps only the first fillW scaled
        // pixels, so the fill is cropped rather than squashed.
        guiGraphics.m_280218_(texture, destX, destY, srcU, srcV, fullSrcW, fillH);
        // Scissoring must be switched off again, or every later GUI draw this frame would be
        // clipped to the bar.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    private static final IGuiOverlay HEALTH_BAR_OVERLAY = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        if (!ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
        Player player = mc.f_91074_;
        if (player.m_7500_() || player.m_5833_()) return;

        float currentHealth = player.m_21223_();
        float maxHealth     = player.m_21233_();
        // Guards the division below against a zero maximum.
        if (maxHealth <= 0.0F) return;

        boolean hardcore = mc.f_91073_ != null && mc.f_91073_.m_6106_().m_5466_();
        boolean wither   = player.m_21023_(MobEffects.f_19615_);
        boolean poison   = player.m_21023_(MobEffects.f_19614_);

        int bgV;
        // Hardcore takes priority over wither, and wither over poison, when several apply at once.
        if (hardcore)   bgV = HARDCORE_BG_V;
        else if (wither) bgV = WITHER_BG_V;
        else if (poison) bgV = POISON_BG_V;
        else             bgV = SURVIVAL_BG_V;

        int barX = screenWidth / 2 - 91;
        int barY = screenHeight - 39;

        guiGraphics.m_280218_(ICONS_TEXTURE, barX, barY, 0, PLATE_BG_V, BAR_BG_WIDTH, BAR_BG_HEIGHT);

        // Health 15 of 20 gives round(0.75*88) = 66 pixels; the clamp keeps the result within
        // 0..88 even if health exceeds the maximum.
        int fillW = Math.max(0, Math.min(Math.round(currentHealth / maxHealth * FILL_MAX_W), FILL_MAX_W));

        blitCropped(guiGraphics, ICONS_TEXTURE, barX + 1, barY + 1, 1, bgV + 1, fillW, FILL_MAX_W, FILL_HEIGHT);

        drawHealthText(guiGraphics, mc.f_91062_, currentHealth, maxHealth, barX, barY);
    };

    private static final IGuiOverlay ABSORPTION_BAR_OVERLAY = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        if (!ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
        Player player = mc.f_91074_;
        if (player.m_7500_() || player.m_5833_()) return;

        float absorption = player.m_6103_();
        // The bar appears only while the player has some absorption.
        if (absorption <= 0.0F) return;

        int absorptionLevel = player.m_21023_(MobEffects.f_19617_)
                ? player.m_21124_(MobEffects.f_19617_).m_19564_() + 1 : 1;
        float maxAbsorption = absorptionLevel * 4.0F;
        // Raising the maximum to the current value keeps the fill full instead of overflowing,
        // e.g. 10 absorption against a computed maximum of 8.
        maxAbsorption = Math.max(maxAbsorption, absorption);

        int barX = screenWidth / 2 - 91;
        // Sits one bar height plus a one-pixel gap above the health bar.
        int barY = screenHeight - 39 - BAR_BG_HEIGHT - 1;

        guiGraphics.m_280218_(ICONS_TEXTURE, barX, barY, 0, PLATE_BG_V, BAR_BG_WIDTH, BAR_BG_HEIGHT);

        int fillW = Math.max(0, Math.min(Math.round(absorption / maxAbsorption * FILL_MAX_W), FILL_MAX_W));

        blitCropped(guiGraphics, ICONS_TEXTURE, barX + 1, barY + 1, 1, ABSORB_BG_V + 1, fillW, FILL_MAX_W, FILL_HEIGHT);

        drawHealthText(guiGraphics, mc.f_91062_, absorption, maxAbsorption, barX, barY);
    };

    private static void drawHealthText(GuiGraphics guiGraphics, Font font,
                                       float current, float max, int barX, int barY) {
        String txt;
        // Thresholds are checked from largest down so the first match picks the suffix; current
        // 1200 with max 2500 prints "1.2 / 2.5K".
        if (max >= 1_000_000_000_000f)
            txt = String.format("%.2f / %.2fT", current / 1e12f, max / 1e12f);
        else if (max >= 1_000_000_000f)
            txt = String.format("%.2f / %.2fB", current / 1e9f, max / 1e9f);
        else if (max >= 1_000_000f)
            txt = String.format("%.2f / %.2fM", current / 1e6f, max / 1e6f);
        else if (max >= 1000f)
            txt = String.format("%.1f / %.1fK", current / 1000f, max / 1000f);
        else
            txt = Math.round(current) + " / " + Math.round(max);

        int txtWidth = font.m_92895_(txt);

        int txtX = barX + BAR_BG_WIDTH / 2 - txtWidth / 2;
        // Centres the text on the plate both ways; the +1 nudges it down a pixel.
        int txtY = barY + BAR_BG_HEIGHT / 2 - font.f_92710_ / 2 + 1;

        guiGraphics.m_280488_(font, txt, txtX, txtY, 0xFFFFFF);
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // The custom bar replaces the vanilla hearts: hide them, and keep their row so the armor stays above the bar
        MinecraftForge.EVENT_BUS.addListener((RenderGuiOverlayEvent.Pre pre) -> {
            // Cancelling only while the flag is on means the vanilla hearts return as soon as the
            // option is turned off.
            if (pre.getOverlay().id().equals(VanillaGuiOverlay.PLAYER_HEALTH.id()) && ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get())
                pre.setCanceled(true);
        });
        event.registerAbove(VanillaGuiOverlay.PLAYER_HEALTH.id(),
                "fenvilia_health_bar_replace",
                (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
                    // Adds to the left stack height even though nothing is drawn here, so overlays
                    // stacked above the hearts still leave room for the custom bar.
                    if (ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get()) gui.leftHeight += 10;
                });

        event.registerAbove(VanillaGuiOverlay.FOOD_LEVEL.id(),
                "fenvilia_absorption_replace",
                (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {});

        // Both bars are drawn after the experience bar so they render on top of the area the
        // hearts used.
        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(),
                "fenvilia_health_bar",
                HEALTH_BAR_OVERLAY);

        event.registerAbove(VanillaGuiOverlay.EXPERIENCE_BAR.id(),
                "fenvilia_absorption_bar",
                ABSORPTION_BAR_OVERLAY);
    }
}
