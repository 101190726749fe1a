/*
 * Draws the silverfish guardian with the stock silverfish model, with only its texture setting it
 * apart from the other silverfish ranks.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SilverfishGuardianEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SilverfishGuardianRenderer extends MobRenderer<SilverfishGuardianEntity, SilverfishModel<SilverfishGuardianEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171235_ through context.m_174023_; the shadow
	 * radius is 0.5f.
	 */
	public SilverfishGuardianRenderer(EntityRendererProvider.Context context) {
		super(context, new SilverfishModel<>(context.m_174023_(ModelLayers.f_171235_)), 0.5f);
	}

	/**
	 * Gives every entity the same silverfish_guardian.png skin, without reading the argument.
	 */
	@Override
	public ResourceLocation m_5478_(SilverfishGuardianEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/silverfish_guardian.png");
	}
}
