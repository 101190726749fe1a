/*
 * Renders SpiderTitanEntity through GeckoLib's GeoEntityRenderer, passing a new SpiderTitanModel
 * that supplies geometry, texture and animations; no base rendering behaviour is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.SpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpiderTitanRenderer extends GeoEntityRenderer<SpiderTitanEntity> {
	public SpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpiderTitanModel());
	}
}
