/*
 * Gives OmegaWormEntity the omegafish animation and geometry, the same files OmegafishModel loads,
 * so the two differ on screen only in the texture each entity names.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OmegaWormEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OmegaWormModel extends GeoModel<OmegaWormEntity> {
	public ResourceLocation getAnimationResource(OmegaWormEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OmegaWormEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OmegaWormEntity entity) {
		// For a stem of "abc", the result is fenvilia:textures/entities/abc.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
