/*
 * Renders VoidfishEntity through GeckoLib's GeoEntityRenderer with a new VoidfishModel for
 * geometry, texture and animations; nothing here overrides the base rendering.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.VoidfishEntity;
import net.mcreator.fenvilia.entity.model.VoidfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VoidfishRenderer extends GeoEntityRenderer<VoidfishEntity> {
	public VoidfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VoidfishModel());
	}
}
