/*
 * Resolves the caster animation and geometry for SniperMageEntity, the same pair every mage model
 * here returns, plus a texture specific to the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SniperMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SniperMageModel extends GeoModel<SniperMageEntity> {
	public ResourceLocation getAnimationResource(SniperMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(SniperMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(SniperMageEntity entity) {
		// The entity supplies just the file stem, and this method adds the folder, namespace and
		// .png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
