package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for WitherzillaEntity with fixed witherzilla animation and geometry files and a
 * texture taken from the entity's synced TEXTURE value.
 */
public class WitherzillaModel extends GeoModel<WitherzillaEntity> {
	public ResourceLocation getAnimationResource(WitherzillaEntity entity) {
		return new ResourceLocation("fenvilia", "animations/witherzilla.animation.json");
	}

	public ResourceLocation getModelResource(WitherzillaEntity entity) {
		return new ResourceLocation("fenvilia", "geo/witherzilla.geo.json");
	}

	public ResourceLocation getTextureResource(WitherzillaEntity entity) {
		// With the default TEXTURE of "witherzilla" this resolves
		// fenvilia:textures/entities/witherzilla.png; setTexture on the entity changes the file
		// used.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
