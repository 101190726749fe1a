/*
 * Renders SnowGolemTitanEntity through GeckoLib's GeoEntityRenderer with a new SnowGolemTitanModel
 * that supplies geometry, texture and animations; nothing here overrides the base rendering.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.mcreator.fenvilia.entity.model.SnowGolemTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SnowGolemTitanRenderer extends GeoEntityRenderer<SnowGolemTitanEntity> {
	public SnowGolemTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SnowGolemTitanModel());
	}
}
