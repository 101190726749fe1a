/*
 * Resolves GeckoLib resources for OmegafishEntity: the fixed omegafish animation and geometry,
 * which OmegaWormModel reuses, and a texture the entity chooses.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OmegafishModel extends GeoModel<OmegafishEntity> {
	public ResourceLocation getAnimationResource(OmegafishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OmegafishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OmegafishEntity entity) {
		// The path is built fresh on each call, and a null stem would yield null.png rather than
		// an exception.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
