/*
 * Renders the ice mage through GeckoLib, taking geometry, texture and animations from the supplied
 * model.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.IceMageEntity;
import net.mcreator.fenvilia.entity.model.IceMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceMageRenderer extends GeoEntityRenderer<IceMageEntity> {
	/**
	 * Each renderer holds a fresh IceMageModel.
	 */
	public IceMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new IceMageModel());
	}
}
