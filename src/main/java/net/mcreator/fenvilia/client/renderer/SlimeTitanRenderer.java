/*
 * Renders SlimeTitanEntity through GeckoLib's GeoEntityRenderer with a new SlimeTitanModel, which
 * supplies geometry, texture and animations; the base rendering is left unchanged.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SlimeTitanEntity;
import net.mcreator.fenvilia.entity.model.SlimeTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SlimeTitanRenderer extends GeoEntityRenderer<SlimeTitanEntity> {
	public SlimeTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SlimeTitanModel());
	}
}
