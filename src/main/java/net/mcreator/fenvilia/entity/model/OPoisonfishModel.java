package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.OPoisonfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for OPoisonfishEntity on the shared omegafish animation and geometry files, so
 * only the texture differs.
 */
public class OPoisonfishModel extends GeoModel<OPoisonfishEntity> {
	public ResourceLocation getAnimationResource(OPoisonfishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(OPoisonfishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(OPoisonfishEntity entity) {
		// The entity's texture name n becomes textures/entities/n.png in the fenvilia namespace on
		// every call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
