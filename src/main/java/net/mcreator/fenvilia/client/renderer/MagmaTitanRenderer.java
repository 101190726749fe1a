/*
 * Renders the magma titan through GeckoLib, taking geometry, texture and animations from the
 * supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.MagmaTitanEntity;
import net.mcreator.fenvilia.entity.model.MagmaTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MagmaTitanRenderer extends GeoEntityRenderer<MagmaTitanEntity> {
	/**
	 * Each renderer builds its own MagmaTitanModel.
	 */
	public MagmaTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MagmaTitanModel());
	}
}
