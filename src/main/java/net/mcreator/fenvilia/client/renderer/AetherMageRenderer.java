/*
 * Draws AetherMageEntity through GeckoLib's entity renderer, with one AetherMageModel per renderer
 * supplying geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.AetherMageEntity;
import net.mcreator.fenvilia.entity.model.AetherMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AetherMageRenderer extends GeoEntityRenderer<AetherMageEntity> {
	public AetherMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AetherMageModel());
	}
}
