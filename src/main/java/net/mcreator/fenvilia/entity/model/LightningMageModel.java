/*
 * Maps LightningMageEntity onto the caster geometry and animations used by every mage model here,
 * leaving the choice of texture to the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.LightningMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LightningMageModel extends GeoModel<LightningMageEntity> {
	public ResourceLocation getAnimationResource(LightningMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(LightningMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(LightningMageEntity entity) {
		// The texture lookup uses the fenvilia namespace and the textures/entities folder, with
		// the entity's stem plus .png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
