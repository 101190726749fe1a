/*
 * Renders the siege wither turret through GeckoLib, which draws the geometry, texture and
 * animations that the supplied model provides.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SiegeWitherTurretEntity;
import net.mcreator.fenvilia.entity.model.SiegeWitherTurretModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SiegeWitherTurretRenderer extends GeoEntityRenderer<SiegeWitherTurretEntity> {
	/**
	 * Each renderer builds its own new SiegeWitherTurretModel.
	 */
	public SiegeWitherTurretRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SiegeWitherTurretModel());
	}
}
