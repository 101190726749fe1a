/*
 * Points GeckoLib at the fixed cave spider titan animation and geometry files, and at a texture
 * chosen per entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.VenomousCaveSpiderTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VenomousCaveSpiderTitanModel extends GeoModel<VenomousCaveSpiderTitanEntity> {

	@Override
	public ResourceLocation getAnimationResource(VenomousCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/cave_spider_titan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VenomousCaveSpiderTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/cave_spider_titan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VenomousCaveSpiderTitanEntity entity) {
		// The texture name comes from the entity on each call, so a value of "red" resolves to
		// fenvilia:textures/entities/red.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}

}
