/*
 * Draws the reinforced iron golem on the stock iron golem model, differing from the harcadium
 * golem renderer only in its texture.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.ReinforcedIronGolemEntity;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ReinforcedIronGolemRenderer extends MobRenderer<ReinforcedIronGolemEntity, IronGolemModel<ReinforcedIronGolemEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171192_ via context.m_174023_, with a 0.5f
	 * shadow radius.
	 */
	public ReinforcedIronGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.5f);
	}

	/**
	 * Returns reinforced_iron_golem.png for every instance; the entity argument is never
	 * consulted.
	 */
	@Override
	public ResourceLocation m_5478_(ReinforcedIronGolemEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/reinforced_iron_golem.png");
	}
}
