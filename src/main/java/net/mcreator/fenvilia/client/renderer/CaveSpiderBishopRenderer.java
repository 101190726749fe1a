/*
 * Draws CaveSpiderBishopEntity with the vanilla spider model, baked from the layer shared by the
 * other spider-model cave-spider renderers here, with a 0.5 shadow radius.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.CaveSpiderBishopEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaveSpiderBishopRenderer extends MobRenderer<CaveSpiderBishopEntity, SpiderModel<CaveSpiderBishopEntity>> {
	public CaveSpiderBishopRenderer(EntityRendererProvider.Context context) {
		super(context, new SpiderModel<>(context.m_174023_(ModelLayers.f_171274_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CaveSpiderBishopEntity entity) {
		// Every cave spider bishop gets this one texture, whatever its state; a new
		// ResourceLocation is built per call.
		return new ResourceLocation("fenvilia:textures/entities/cave_spider_bishop.png");
	}
}
