/*
 * Draws BarrageMageEntity through GeckoLib's entity renderer, with one BarrageMageModel per
 * renderer supplying its geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.BarrageMageEntity;
import net.mcreator.fenvilia.entity.model.BarrageMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BarrageMageRenderer extends GeoEntityRenderer<BarrageMageEntity> {
	public BarrageMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BarrageMageModel());
	}
}
