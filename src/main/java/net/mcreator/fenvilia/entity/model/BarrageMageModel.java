/*
 * Maps BarrageMageEntity to its GeckoLib assets: fixed caster animation and geometry paths, plus a
 * texture path chosen by the entity itself.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.BarrageMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BarrageMageModel extends GeoModel<BarrageMageEntity> {
	public ResourceLocation getAnimationResource(BarrageMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(BarrageMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(BarrageMageEntity entity) {
		// Only this path depends on the entity, so mages that share one rig can still look
		// different.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
