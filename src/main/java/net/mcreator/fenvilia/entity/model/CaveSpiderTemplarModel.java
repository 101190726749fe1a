/*
 * Points GeckoLib at the shared cave spider geometry and animations for CaveSpiderTemplarEntity,
 * while the skin comes from the entity whenever the texture is requested.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.CaveSpiderTemplarEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaveSpiderTemplarModel extends GeoModel<CaveSpiderTemplarEntity> {
	public ResourceLocation getAnimationResource(CaveSpiderTemplarEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider.animation.json");
	}

	public ResourceLocation getModelResource(CaveSpiderTemplarEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider.geo.json");
	}

	public ResourceLocation getTextureResource(CaveSpiderTemplarEntity entity) {
		// Because the name is concatenated, it must be a bare file stem: "abc" gives
		// fenvilia:textures/entities/abc.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
