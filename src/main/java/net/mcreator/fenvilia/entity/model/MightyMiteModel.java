package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.MightyMiteEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for MightyMiteEntity: fixed mighty_mite animation and geometry files, with the
 * texture taken from the entity.
 */
public class MightyMiteModel extends GeoModel<MightyMiteEntity> {
	public ResourceLocation getAnimationResource(MightyMiteEntity entity) {
		return new ResourceLocation("fenvilia", "animations/mighty_mite.animation.json");
	}

	public ResourceLocation getModelResource(MightyMiteEntity entity) {
		return new ResourceLocation("fenvilia", "geo/mighty_mite.geo.json");
	}

	public ResourceLocation getTextureResource(MightyMiteEntity entity) {
		// Each call builds fenvilia:textures/entities/n.png from the entity's current texture name
		// n.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
