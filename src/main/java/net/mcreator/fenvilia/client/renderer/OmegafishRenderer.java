/*
 * Renders the omegafish through GeckoLib, taking geometry, texture and animations from the model
 * it is given.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.mcreator.fenvilia.entity.model.OmegafishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OmegafishRenderer extends GeoEntityRenderer<OmegafishEntity> {
	/**
	 * Each renderer gets its own OmegafishModel.
	 */
	public OmegafishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OmegafishModel());
	}
}
