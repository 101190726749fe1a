/*
 * Draws CaveSpiderArbitratorEntity through GeckoLib's entity renderer, with one
 * CaveSpiderArbitratorModel per renderer supplying its geometry, texture and animations; nothing
 * else is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.CaveSpiderArbitratorEntity;
import net.mcreator.fenvilia.entity.model.CaveSpiderArbitratorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CaveSpiderArbitratorRenderer extends GeoEntityRenderer<CaveSpiderArbitratorEntity> {
	public CaveSpiderArbitratorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaveSpiderArbitratorModel());
	}
}
