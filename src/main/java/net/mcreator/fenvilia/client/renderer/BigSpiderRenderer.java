/*
 * Draws BigSpiderEntity with the vanilla spider model, baked from a different layer than the
 * cave-spider renderers use, with a 0.5 shadow radius.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.BigSpiderEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigSpiderRenderer extends MobRenderer<BigSpiderEntity, SpiderModel<BigSpiderEntity>> {
	public BigSpiderRenderer(EntityRendererProvider.Context context) {
		super(context, new SpiderModel<>(context.m_174023_(ModelLayers.f_171245_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BigSpiderEntity entity) {
		// Every big spider gets this one texture, whatever its state; a new ResourceLocation is
		// built per call.
		return new ResourceLocation("fenvilia:textures/entities/big_spider.png");
	}
}
