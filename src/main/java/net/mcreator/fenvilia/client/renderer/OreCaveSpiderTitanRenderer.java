/*
 * Renders the ore cave spider titan through GeckoLib, which draws the geometry, texture and
 * animations the supplied model provides.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OreCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.OreCaveSpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OreCaveSpiderTitanRenderer extends GeoEntityRenderer<OreCaveSpiderTitanEntity> {
	/**
	 * A new OreCaveSpiderTitanModel is created for each renderer.
	 */
	public OreCaveSpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OreCaveSpiderTitanModel());
	}
}
