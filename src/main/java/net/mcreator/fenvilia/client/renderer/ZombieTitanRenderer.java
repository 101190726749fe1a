/*
 * Renders ZombieTitanEntity through GeckoLib's GeoEntityRenderer, handing it a new
 * ZombieTitanModel that supplies geometry, texture and animations; nothing here overrides the base
 * rendering.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.ZombieTitanEntity;
import net.mcreator.fenvilia.entity.model.ZombieTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ZombieTitanRenderer extends GeoEntityRenderer<ZombieTitanEntity> {
	public ZombieTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ZombieTitanModel());
	}
}
