/*
 * Renders WitherzillaEntity through GeckoLib's GeoEntityRenderer with a new WitherzillaModel,
 * which supplies geometry, texture and animations; no base rendering step is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.mcreator.fenvilia.entity.model.WitherzillaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WitherzillaRenderer extends GeoEntityRenderer<WitherzillaEntity> {
	public WitherzillaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WitherzillaModel());
	}
}
