/*
 * Renders SniperMageEntity through GeckoLib's GeoEntityRenderer, giving it a new SniperMageModel
 * for geometry, texture and animations; the base rendering is used as is.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SniperMageEntity;
import net.mcreator.fenvilia.entity.model.SniperMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SniperMageRenderer extends GeoEntityRenderer<SniperMageEntity> {
	public SniperMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SniperMageModel());
	}
}
