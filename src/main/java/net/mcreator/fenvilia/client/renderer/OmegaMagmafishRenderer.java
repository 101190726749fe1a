/*
 * Renders the omega magmafish through GeckoLib, taking geometry, texture and animations from the
 * supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OmegaMagmafishEntity;
import net.mcreator.fenvilia.entity.model.OmegaMagmafishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OmegaMagmafishRenderer extends GeoEntityRenderer<OmegaMagmafishEntity> {
	/**
	 * A new OmegaMagmafishModel is made for each renderer.
	 */
	public OmegaMagmafishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OmegaMagmafishModel());
	}
}
