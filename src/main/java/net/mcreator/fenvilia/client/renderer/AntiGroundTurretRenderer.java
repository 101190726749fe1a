/*
 * Draws AntiGroundTurretEntity through GeckoLib's entity renderer, with one AntiGroundTurretModel
 * per renderer supplying its geometry, texture and animations; nothing else is overridden here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.AntiGroundTurretEntity;
import net.mcreator.fenvilia.entity.model.AntiGroundTurretModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AntiGroundTurretRenderer extends GeoEntityRenderer<AntiGroundTurretEntity> {
	public AntiGroundTurretRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AntiGroundTurretModel());
	}
}
