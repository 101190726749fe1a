// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** The game's own HUD parts, in drawing order; here they draw nothing but the health's first heart. */
public enum VanillaGuiOverlay {
	PLAYER_HEALTH("player_health"), ARMOR_LEVEL("armor_level"), FOOD_LEVEL("food_level"), EXPERIENCE_BAR("experience_bar");

	private final ResourceLocation id;

	VanillaGuiOverlay(String name) {
		this.id = new ResourceLocation("minecraft", name);
	}

	public ResourceLocation id() {
		return id;
	}
}
