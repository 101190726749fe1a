/*
 * Draws CaveSpiderTemplarEntity through GeckoLib's entity renderer, with one
 * CaveSpiderTemplarModel per renderer supplying its geometry, texture and animations; nothing else
 * is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.CaveSpiderTemplarEntity;
import net.mcreator.fenvilia.entity.model.CaveSpiderTemplarModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CaveSpiderTemplarRenderer extends GeoEntityRenderer<CaveSpiderTemplarEntity> {
	public CaveSpiderTemplarRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaveSpiderTemplarModel());
	}
}
