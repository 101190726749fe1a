/*
 * Maps TitanicGuardianEntity to the guardian animation and geometry, which no other model here
 * uses, and to a texture path built from the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.TitanicGuardianEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TitanicGuardianModel extends GeoModel<TitanicGuardianEntity> {
	public ResourceLocation getAnimationResource(TitanicGuardianEntity entity) {
		return new ResourceLocation("fenvilia", "animations/guardian.animation.json");
	}

	public ResourceLocation getModelResource(TitanicGuardianEntity entity) {
		return new ResourceLocation("fenvilia", "geo/guardian.geo.json");
	}

	public ResourceLocation getTextureResource(TitanicGuardianEntity entity) {
		// The stem is read again on every call, so a changed getTexture() value shows up on the
		// next lookup.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
