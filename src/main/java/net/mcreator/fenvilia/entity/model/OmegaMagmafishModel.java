package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OmegaMagmafishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for OmegaMagmafishEntity built on the shared omegafish geometry and animation
 * files, with its texture chosen by the entity.
 */
public class OmegaMagmafishModel extends GeoModel<OmegaMagmafishEntity> {
	public ResourceLocation getAnimationResource(OmegaMagmafishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OmegaMagmafishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OmegaMagmafishEntity entity) {
		// The current texture name n is read from the entity on each call and mapped to
		// fenvilia:textures/entities/n.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
