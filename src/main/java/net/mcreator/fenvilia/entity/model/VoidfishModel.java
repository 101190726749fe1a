package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.VoidfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for VoidfishEntity on the shared omegafish animation and geometry files, so only
 * the texture tells it apart.
 */
public class VoidfishModel extends GeoModel<VoidfishEntity> {
	public ResourceLocation getAnimationResource(VoidfishEntity entity) {
		return new ResourceLocation("fenvilia", "animations/omegafish.animation.json");
	}

	public ResourceLocation getModelResource(VoidfishEntity entity) {
		return new ResourceLocation("fenvilia", "geo/omegafish.geo.json");
	}

	public ResourceLocation getTextureResource(VoidfishEntity entity) {
		// The entity's texture name n maps to fenvilia:textures/entities/n.png and is read again
		// on each call.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
