/*
 * Draws the poisonfish with the stock silverfish model, with only its texture differing.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.PoisonfishEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoisonfishRenderer extends MobRenderer<PoisonfishEntity, SilverfishModel<PoisonfishEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171235_ through context.m_174023_; the shadow
	 * radius is 0.5f.
	 */
	public PoisonfishRenderer(EntityRendererProvider.Context context) {
		super(context, new SilverfishModel<>(context.m_174023_(ModelLayers.f_171235_)), 0.5f);
	}

	/**
	 * Returns the fixed poisonfish.png path for every entity; the argument is unused.
	 */
	@Override
	public ResourceLocation m_5478_(PoisonfishEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/poisonfish.png");
	}
}
