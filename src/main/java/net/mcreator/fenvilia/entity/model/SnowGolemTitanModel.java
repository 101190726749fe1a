package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SnowGolemTitanEntity: fixed snow_golem_titan animation and geometry files,
 * with the texture taken from the entity's name.
 */
public class SnowGolemTitanModel extends GeoModel<SnowGolemTitanEntity> {
	public ResourceLocation getAnimationResource(SnowGolemTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/snow_golem_titan.animation.json");
	}

	public ResourceLocation getModelResource(SnowGolemTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/snow_golem_titan.geo.json");
	}

	public ResourceLocation getTextureResource(SnowGolemTitanEntity entity) {
		// Each call turns the entity's texture name n into fenvilia:textures/entities/n.png, and n
		// must be a valid resource path.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
