package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OmegaSeafishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for OmegaSeafishEntity: the same omegafish animation and geometry files, with the
 * texture picked by the entity's name.
 */
public class OmegaSeafishModel extends GeoModel<OmegaSeafishEntity> {
	public ResourceLocation getAnimationResource(OmegaSeafishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OmegaSeafishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OmegaSeafishEntity entity) {
		// Maps the entity's texture name n to textures/entities/n.png in the fenvilia namespace,
		// and a new ResourceLocation is made each call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
