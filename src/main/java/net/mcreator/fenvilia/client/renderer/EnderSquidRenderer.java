/*
 * Draws the ender squid with the stock squid model, changing only the texture it is painted with.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.EnderSquidEntity;
import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EnderSquidRenderer extends MobRenderer<EnderSquidEntity, SquidModel<EnderSquidEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171246_ through context.m_174023_; the 0.5f
	 * passed on is the shadow radius.
	 */
	public EnderSquidRenderer(EntityRendererProvider.Context context) {
		super(context, new SquidModel<>(context.m_174023_(ModelLayers.f_171246_)), 0.5f);
	}

	/**
	 * Gives one fixed skin for every ender squid; the entity argument is never read.
	 */
	@Override
	public ResourceLocation m_5478_(EnderSquidEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/ender_squid.png");
	}
}
