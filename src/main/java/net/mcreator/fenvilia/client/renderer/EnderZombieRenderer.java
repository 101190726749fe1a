/*
 * Renders the ender zombie through GeckoLib, which draws the geometry, texture and animations that
 * the model supplies.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.EnderZombieEntity;
import net.mcreator.fenvilia.entity.model.EnderZombieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EnderZombieRenderer extends GeoEntityRenderer<EnderZombieEntity> {
	/**
	 * Each renderer gets its own new EnderZombieModel.
	 */
	public EnderZombieRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EnderZombieModel());
	}
}
