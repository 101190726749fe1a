/*
 * Renders OPoisonfish through GeckoLib, which takes geometry, texture and animations from the
 * supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.OPoisonfishEntity;
import net.mcreator.fenvilia.entity.model.OPoisonfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OPoisonfishRenderer extends GeoEntityRenderer<OPoisonfishEntity> {
	/**
	 * A new OPoisonfishModel is created for each renderer.
	 */
	public OPoisonfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OPoisonfishModel());
	}
}
