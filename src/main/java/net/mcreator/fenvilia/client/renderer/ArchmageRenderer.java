/*
 * Draws ArchmageEntity through GeckoLib's entity renderer, with one ArchmageModel per renderer
 * supplying geometry, texture and animations; nothing else is overridden.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.ArchmageEntity;
import net.mcreator.fenvilia.entity.model.ArchmageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ArchmageRenderer extends GeoEntityRenderer<ArchmageEntity> {
	public ArchmageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ArchmageModel());
	}
}
