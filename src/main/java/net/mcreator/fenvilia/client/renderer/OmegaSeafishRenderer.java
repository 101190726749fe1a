/*
 * Renders the omega seafish through GeckoLib, which draws the geometry, texture and animations the
 * model supplies.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OmegaSeafishEntity;
import net.mcreator.fenvilia.entity.model.OmegaSeafishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OmegaSeafishRenderer extends GeoEntityRenderer<OmegaSeafishEntity> {
	/**
	 * Each renderer holds its own new OmegaSeafishModel.
	 */
	public OmegaSeafishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OmegaSeafishModel());
	}
}
