package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.MagmaTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for MagmaTitanEntity that reuses the slime_titan animation and geometry files, so
 * only the texture sets it apart.
 */
public class MagmaTitanModel extends GeoModel<MagmaTitanEntity> {
	public ResourceLocation getAnimationResource(MagmaTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/slime_titan.animation.json");
	}

	public ResourceLocation getModelResource(MagmaTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/slime_titan.geo.json");
	}

	public ResourceLocation getTextureResource(MagmaTitanEntity entity) {
		// For texture name n this resolves fenvilia:textures/entities/n.png, read from the entity
		// on each call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
