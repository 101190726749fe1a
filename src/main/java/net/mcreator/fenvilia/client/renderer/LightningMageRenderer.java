/*
 * Renders the lightning mage through GeckoLib, drawing the geometry, texture and animations the
 * supplied model gives it.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.LightningMageEntity;
import net.mcreator.fenvilia.entity.model.LightningMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LightningMageRenderer extends GeoEntityRenderer<LightningMageEntity> {
	/**
	 * A new LightningMageModel is built for each renderer.
	 */
	public LightningMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LightningMageModel());
	}
}
