/*
 * Draws CaveSpiderTitanEntity through GeckoLib's entity renderer, with one CaveSpiderTitanModel
 * per renderer supplying its geometry, texture and animations; nothing else is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.CaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.CaveSpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CaveSpiderTitanRenderer extends GeoEntityRenderer<CaveSpiderTitanEntity> {
	public CaveSpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaveSpiderTitanModel());
	}
}
