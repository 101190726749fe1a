package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SlimeTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SlimeTitanEntity; the same slime_titan files also serve MagmaTitanModel, and
 * the texture comes from the entity.
 */
public class SlimeTitanModel extends GeoModel<SlimeTitanEntity> {
	public ResourceLocation getAnimationResource(SlimeTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/slime_titan.animation.json");
	}

	public ResourceLocation getModelResource(SlimeTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/slime_titan.geo.json");
	}

	public ResourceLocation getTextureResource(SlimeTitanEntity entity) {
		// Texture name n resolves to fenvilia:textures/entities/n.png, and the name is read anew
		// on each call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
