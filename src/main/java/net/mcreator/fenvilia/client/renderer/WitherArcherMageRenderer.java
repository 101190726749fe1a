/*
 * Renders WitherArcherMageEntity through GeckoLib's GeoEntityRenderer, passing a new
 * WitherArcherMageModel that supplies geometry, texture and animations; the base rendering is used
 * unchanged.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.WitherArcherMageEntity;
import net.mcreator.fenvilia.entity.model.WitherArcherMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WitherArcherMageRenderer extends GeoEntityRenderer<WitherArcherMageEntity> {
	public WitherArcherMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WitherArcherMageModel());
	}
}
