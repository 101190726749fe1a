/*
 * Renders SlayerMageEntity through GeckoLib's GeoEntityRenderer with a new SlayerMageModel, which
 * supplies geometry, texture and animations; no rendering step is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SlayerMageEntity;
import net.mcreator.fenvilia.entity.model.SlayerMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SlayerMageRenderer extends GeoEntityRenderer<SlayerMageEntity> {
	public SlayerMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SlayerMageModel());
	}
}
