/*
 * Renders IceCaveSpiderTitanEntity with the cave_spider_titan animation and geometry shared by the
 * other titan spider models, so it differs only in the texture the entity names.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceCaveSpiderTitanModel extends GeoModel<IceCaveSpiderTitanEntity> {
	public ResourceLocation getAnimationResource(IceCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider_titan.animation.json");
	}

	public ResourceLocation getModelResource(IceCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider_titan.geo.json");
	}

	public ResourceLocation getTextureResource(IceCaveSpiderTitanEntity entity) {
		// The stem from getTexture() is placed under textures/entities and given a .png suffix.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
