/*
 * Renders the healer mage through GeckoLib, drawing the geometry, texture and animations the model
 * supplies.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.HealerMageEntity;
import net.mcreator.fenvilia.entity.model.HealerMageModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HealerMageRenderer extends GeoEntityRenderer<HealerMageEntity> {
	/**
	 * Each renderer builds its own new HealerMageModel.
	 */
	public HealerMageRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HealerMageModel());
	}
}
