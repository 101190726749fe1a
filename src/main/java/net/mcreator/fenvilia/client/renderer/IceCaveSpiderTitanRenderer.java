/*
 * Renders the ice cave spider titan through GeckoLib, which gets the geometry, texture and
 * animations from the supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.model.IceCaveSpiderTitanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceCaveSpiderTitanRenderer extends GeoEntityRenderer<IceCaveSpiderTitanEntity> {
	/**
	 * A new IceCaveSpiderTitanModel is made for each renderer.
	 */
	public IceCaveSpiderTitanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new IceCaveSpiderTitanModel());
	}
}
