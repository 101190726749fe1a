/*
 * Gives SpiderTitanEntity its own spider_titan animation and geometry, separate from the
 * cave_spider_titan files, along with a texture chosen by the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpiderTitanModel extends GeoModel<SpiderTitanEntity> {
	public ResourceLocation getAnimationResource(SpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/spider_titan.animation.json");
	}

	public ResourceLocation getModelResource(SpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/spider_titan.geo.json");
	}

	public ResourceLocation getTextureResource(SpiderTitanEntity entity) {
		// For a stem of "abc", this returns fenvilia:textures/entities/abc.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
