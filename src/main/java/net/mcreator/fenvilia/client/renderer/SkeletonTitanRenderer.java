/*
 * Renders SkeletonTitanEntity through GeckoLib's GeoEntityRenderer, handing it a new
 * SkeletonTitanModel that supplies the geometry, texture and animations; nothing here overrides
 * the base rendering.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SkeletonTitanEntity;
import net.mcreator.fenvilia.entity.model.SkeletonTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SkeletonTitanRenderer extends GeoEntityRenderer<SkeletonTitanEntity> {
	public SkeletonTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SkeletonTitanModel());
	}
}
