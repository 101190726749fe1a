// Stand-in for Mojang's Blaze3D (not the real class): drawing is dropped.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}
}
