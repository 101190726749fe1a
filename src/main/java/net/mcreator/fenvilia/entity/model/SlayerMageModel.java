/*
 * Tells GeckoLib to render SlayerMageEntity with the shared caster animation and geometry, while
 * its texture path is derived from the entity on each call.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SlayerMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SlayerMageModel extends GeoModel<SlayerMageEntity> {
	public ResourceLocation getAnimationResource(SlayerMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(SlayerMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(SlayerMageEntity entity) {
		// Concatenating a null stem gives textures/entities/null.png instead of throwing.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
