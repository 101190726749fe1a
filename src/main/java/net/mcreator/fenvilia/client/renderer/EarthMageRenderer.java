/*
 * Draws EarthMageEntity through GeckoLib's entity renderer, with one EarthMageModel per renderer
 * supplying geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.EarthMageEntity;
import net.mcreator.fenvilia.entity.model.EarthMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EarthMageRenderer extends GeoEntityRenderer<EarthMageEntity> {
	public EarthMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EarthMageModel());
	}
}
