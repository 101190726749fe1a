/*
 * Binds EarthMageEntity to GeckoLib's caster animation and geometry and lets the entity choose its
 * own texture file.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.EarthMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EarthMageModel extends GeoModel<EarthMageEntity> {
	public ResourceLocation getAnimationResource(EarthMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(EarthMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(EarthMageEntity entity) {
		// The entity supplies only the file stem; the folder, namespace and .png extension are
		// fixed here.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
