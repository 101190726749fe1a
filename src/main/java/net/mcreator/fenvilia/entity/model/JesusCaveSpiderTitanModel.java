/*
 * Supplies GeckoLib with the shared cave_spider_titan animation and geometry for
 * JesusCaveSpiderTitanEntity. Only the texture, which the entity names, sets it apart from the
 * other titan spiders.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.JesusCaveSpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JesusCaveSpiderTitanModel extends GeoModel<JesusCaveSpiderTitanEntity> {
	public ResourceLocation getAnimationResource(JesusCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider_titan.animation.json");
	}

	public ResourceLocation getModelResource(JesusCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider_titan.geo.json");
	}

	public ResourceLocation getTextureResource(JesusCaveSpiderTitanEntity entity) {
		// Because the path is concatenated on every call, a changed getTexture() value takes
		// effect the next time this runs.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
