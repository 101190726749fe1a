/*
 * Renders VoidMageEntity through GeckoLib's GeoEntityRenderer with a new VoidMageModel, which
 * supplies geometry, texture and animations; the base rendering is left unchanged.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.VoidMageEntity;
import net.mcreator.fenvilia.entity.model.VoidMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VoidMageRenderer extends GeoEntityRenderer<VoidMageEntity> {
	public VoidMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VoidMageModel());
	}
}
