/*
 * Renders the mighty mite through GeckoLib, drawing the geometry, texture and animations the model
 * supplies.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.MightyMiteEntity;
import net.mcreator.fenvilia.entity.model.MightyMiteModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MightyMiteRenderer extends GeoEntityRenderer<MightyMiteEntity> {
	/**
	 * Each renderer gets a new MightyMiteModel.
	 */
	public MightyMiteRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MightyMiteModel());
	}
}
