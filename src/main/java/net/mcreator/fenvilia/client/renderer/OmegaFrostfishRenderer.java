/*
 * Renders the omega frostfish through GeckoLib, drawing the geometry, texture and animations the
 * supplied model gives.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OmegaFrostfishEntity;
import net.mcreator.fenvilia.entity.model.OmegaFrostfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OmegaFrostfishRenderer extends GeoEntityRenderer<OmegaFrostfishEntity> {
	/**
	 * Each renderer builds its own OmegaFrostfishModel.
	 */
	public OmegaFrostfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OmegaFrostfishModel());
	}
}
