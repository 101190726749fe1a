/*
 * Draws the silverfish grandmaster on the stock silverfish model, so at normal scale it has the
 * same shape as the other silverfish variants and differs only in texture.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SilverfishGrandmasterEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SilverfishGrandmasterRenderer extends MobRenderer<SilverfishGrandmasterEntity, SilverfishModel<SilverfishGrandmasterEntity>> {
	/**
	 * Bakes layer ModelLayers.f_171235_ via context.m_174023_ and passes 0.5f as the shadow
	 * radius.
	 */
	public SilverfishGrandmasterRenderer(EntityRendererProvider.Context context) {
		super(context, new SilverfishModel<>(context.m_174023_(ModelLayers.f_171235_)), 0.5f);
	}

	/**
	 * Returns the fixed silverfish_grandmaster.png path; the entity argument is ignored.
	 */
	@Override
	public ResourceLocation m_5478_(SilverfishGrandmasterEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/silverfish_grandmaster.png");
	}
}
