/*
 * Draws the reinforced snow golem with the stock snow golem model, so its look comes only from the
 * texture supplied here.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.ReinforcedSnowGolemEntity;
import net.minecraft.client.model.SnowGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ReinforcedSnowGolemRenderer extends MobRenderer<ReinforcedSnowGolemEntity, SnowGolemModel<ReinforcedSnowGolemEntity>> {
	/**
	 * Bakes the model from layer ModelLayers.f_171243_ through context.m_174023_; 0.5f is the
	 * shadow radius.
	 */
	public ReinforcedSnowGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new SnowGolemModel<>(context.m_174023_(ModelLayers.f_171243_)), 0.5f);
	}

	/**
	 * One fixed reinforced_snow_golem.png skin for every entity, whatever its state, since the
	 * argument is ignored.
	 */
	@Override
	public ResourceLocation m_5478_(ReinforcedSnowGolemEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/reinforced_snow_golem.png");
	}
}
