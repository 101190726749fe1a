/*
 * Renders VenomousCaveSpiderTitanEntity through GeckoLib's GeoEntityRenderer, handing it a new
 * VenomousCaveSpiderTitanModel that supplies geometry, texture and animations; no step of the base
 * rendering is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.VenomousCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.VenomousCaveSpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VenomousCaveSpiderTitanRenderer extends GeoEntityRenderer<VenomousCaveSpiderTitanEntity> {
	public VenomousCaveSpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VenomousCaveSpiderTitanModel());
	}
}
