/*
 * Draws DisruptorMageEntity through GeckoLib's entity renderer, with one DisruptorMageModel per
 * renderer supplying its geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.DisruptorMageEntity;
import net.mcreator.fenvilia.entity.model.DisruptorMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DisruptorMageRenderer extends GeoEntityRenderer<DisruptorMageEntity> {
	public DisruptorMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DisruptorMageModel());
	}
}
