/*
 * Renders this cave spider titan variant through GeckoLib, which draws the geometry, texture and
 * animations the model supplies.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.JesusCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.JesusCaveSpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class JesusCaveSpiderTitanRenderer extends GeoEntityRenderer<JesusCaveSpiderTitanEntity> {
	/**
	 * Each renderer gets its own new JesusCaveSpiderTitanModel.
	 */
	public JesusCaveSpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new JesusCaveSpiderTitanModel());
	}
}
