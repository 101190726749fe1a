// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
	private final NamedGuiOverlay overlay;

	public RenderGuiOverlayEvent(NamedGuiOverlay overlay) {
		this.overlay = overlay;
	}

	public NamedGuiOverlay getOverlay() {
		return overlay;
	}

	/** Before an overlay is drawn; cancelled, it is not drawn. */
	@Cancelable
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(NamedGuiOverlay overlay) {
			super(overlay);
		}
	}
}
