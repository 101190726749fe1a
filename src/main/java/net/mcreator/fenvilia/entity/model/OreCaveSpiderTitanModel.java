/*
 * Draws OreCaveSpiderTitanEntity with the cave_spider_titan animation and geometry shared across
 * the titan spider models, leaving the texture file to the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OreCaveSpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OreCaveSpiderTitanModel extends GeoModel<OreCaveSpiderTitanEntity> {
	public ResourceLocation getAnimationResource(OreCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider_titan.animation.json");
	}

	public ResourceLocation getModelResource(OreCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider_titan.geo.json");
	}

	public ResourceLocation getTextureResource(OreCaveSpiderTitanEntity entity) {
		// Only the stem varies here; the namespace, folder and .png extension are fixed.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
