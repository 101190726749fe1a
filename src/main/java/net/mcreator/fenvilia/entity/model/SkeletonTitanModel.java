/*
 * Points GeckoLib at the skeleton animation and geometry for SkeletonTitanEntity, files that no
 * other model here loads, and at a texture named by the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SkeletonTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkeletonTitanModel extends GeoModel<SkeletonTitanEntity> {
	public ResourceLocation getAnimationResource(SkeletonTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/skeleton.animation.json");
	}

	public ResourceLocation getModelResource(SkeletonTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/skeleton.geo.json");
	}

	public ResourceLocation getTextureResource(SkeletonTitanEntity entity) {
		// A stem of "abc" resolves to fenvilia:textures/entities/abc.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
