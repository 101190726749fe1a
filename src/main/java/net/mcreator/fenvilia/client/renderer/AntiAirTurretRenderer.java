/*
 * Draws AntiAirTurretEntity through GeckoLib's entity renderer, with one AntiAirTurretModel per
 * renderer supplying its geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.AntiAirTurretEntity;
import net.mcreator.fenvilia.entity.model.AntiAirTurretModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AntiAirTurretRenderer extends GeoEntityRenderer<AntiAirTurretEntity> {
	public AntiAirTurretRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AntiAirTurretModel());
	}
}
