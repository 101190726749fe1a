// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

/** Mods place their overlays among the game's; the list is the drawing order. */
public class RegisterGuiOverlaysEvent extends Event {
	private final List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays;
	private final String modId;

	public RegisterGuiOverlaysEvent(String modId, List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays) {
		this.modId = modId;
		this.overlays = overlays;
		for (VanillaGuiOverlay vanilla : VanillaGuiOverlay.values())
			overlays.add(Map.entry(vanilla.id(), vanilla != VanillaGuiOverlay.PLAYER_HEALTH ? (gui, graphics, partialTick, width, height) -> {
			} : (gui, graphics, partialTick, width, height) -> graphics.m_280218_(new ResourceLocation("minecraft", "textures/gui/icons.png"), width / 2 - 91, height - 39, 16, 0, 9, 9)));
	}

	/** Right after the other overlay and those already placed above it. */
	public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
		int at = 0;
		while (at < overlays.size() && !overlays.get(at).getKey().equals(other))
			at++;
		while (++at < overlays.size() && !overlays.get(at).getKey().m_135827_().equals("minecraft"))
			;
		// An unknown other lands at the end and duplicates are kept; the game throws for both.
		overlays.add(Math.min(at, overlays.size()), Map.entry(new ResourceLocation(modId, id), overlay));
	}
}
