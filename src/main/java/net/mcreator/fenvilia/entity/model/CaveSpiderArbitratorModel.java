/*
 * Supplies GeckoLib with the cave spider animation and geometry for CaveSpiderArbitratorEntity,
 * the same pair CaveSpiderTemplarModel uses, plus a texture named by the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.CaveSpiderArbitratorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaveSpiderArbitratorModel extends GeoModel<CaveSpiderArbitratorEntity> {
	public ResourceLocation getAnimationResource(CaveSpiderArbitratorEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider.animation.json");
	}

	public ResourceLocation getModelResource(CaveSpiderArbitratorEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider.geo.json");
	}

	public ResourceLocation getTextureResource(CaveSpiderArbitratorEntity entity) {
		// The texture file is looked up under textures/entities, with a .png suffix appended to
		// the value of entity.getTexture().
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
