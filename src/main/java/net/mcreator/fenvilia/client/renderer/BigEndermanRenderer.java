/*
 * Draws BigEndermanEntity with the vanilla enderman model, baked from a model layer the context
 * supplies, and a shadow radius of 0.5.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.BigEndermanEntity;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigEndermanRenderer extends MobRenderer<BigEndermanEntity, EndermanModel<BigEndermanEntity>> {
	public BigEndermanRenderer(EntityRendererProvider.Context context) {
		super(context, new EndermanModel<>(context.m_174023_(ModelLayers.f_171142_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BigEndermanEntity entity) {
		// Every big enderman gets this one texture, whatever its state; a new ResourceLocation is
		// built per call.
		return new ResourceLocation("fenvilia:textures/entities/big_enderman.png");
	}
}
