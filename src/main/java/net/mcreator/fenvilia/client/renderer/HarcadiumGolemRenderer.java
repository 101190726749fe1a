/*
 * Draws the harcadium golem on the stock iron golem model, so only the texture separates it from
 * other golems.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.HarcadiumGolemEntity;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HarcadiumGolemRenderer extends MobRenderer<HarcadiumGolemEntity, IronGolemModel<HarcadiumGolemEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171192_ via context.m_174023_; 0.5f sets the
	 * shadow radius.
	 */
	public HarcadiumGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.5f);
	}

	/**
	 * Always returns harcadium_golem.png, whatever entity is passed in.
	 */
	@Override
	public ResourceLocation m_5478_(HarcadiumGolemEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/harcadium_golem.png");
	}
}
