/*
 * Renders the omega worm through GeckoLib, drawing the geometry, texture and animations from the
 * supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OmegaWormEntity;
import net.mcreator.fenvilia.entity.model.OmegaWormModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OmegaWormRenderer extends GeoEntityRenderer<OmegaWormEntity> {
	/**
	 * A new OmegaWormModel is built for each renderer.
	 */
	public OmegaWormRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OmegaWormModel());
	}
}
