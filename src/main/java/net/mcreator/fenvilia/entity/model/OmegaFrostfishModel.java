package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OmegaFrostfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for OmegaFrostfishEntity that uses the shared omegafish animation and geometry
 * files, with the texture the only part that varies.
 */
public class OmegaFrostfishModel extends GeoModel<OmegaFrostfishEntity> {
	public ResourceLocation getAnimationResource(OmegaFrostfishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OmegaFrostfishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OmegaFrostfishEntity entity) {
		// Texture name n from the entity becomes fenvilia:textures/entities/n.png, looked up again
		// on each call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
