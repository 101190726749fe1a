/*
 * Renders the fire mage through GeckoLib, which takes geometry, texture and animations from the
 * supplied model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.FireMageEntity;
import net.mcreator.fenvilia.entity.model.FireMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FireMageRenderer extends GeoEntityRenderer<FireMageEntity> {
	/**
	 * A new FireMageModel is built for each renderer.
	 */
	public FireMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FireMageModel());
	}
}
