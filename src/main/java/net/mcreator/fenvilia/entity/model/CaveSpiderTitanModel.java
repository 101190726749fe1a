/*
 * Gives CaveSpiderTitanEntity the cave_spider_titan animation and geometry, which the Ice, Jesus
 * and Ore titan models also load, along with a per-entity texture.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.CaveSpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaveSpiderTitanModel extends GeoModel<CaveSpiderTitanEntity> {
	public ResourceLocation getAnimationResource(CaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider_titan.animation.json");
	}

	public ResourceLocation getModelResource(CaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider_titan.geo.json");
	}

	public ResourceLocation getTextureResource(CaveSpiderTitanEntity entity) {
		// The texture path is assembled fresh from entity.getTexture() on every call and is not
		// cached.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
