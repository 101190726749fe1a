/*
 * Tells GeckoLib to draw FireMageEntity with the shared caster model and animations, while its
 * look comes from the texture the entity chooses.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.FireMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FireMageModel extends GeoModel<FireMageEntity> {
	public ResourceLocation getAnimationResource(FireMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(FireMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(FireMageEntity entity) {
		// For a texture name "abc", this yields fenvilia:textures/entities/abc.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
