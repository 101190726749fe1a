/*
 * Resolves the three GeckoLib resources for DisruptorMageEntity. The animation and geometry are
 * the fixed caster files, so only the texture name sets it apart from the other mages.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.DisruptorMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DisruptorMageModel extends GeoModel<DisruptorMageEntity> {
	public ResourceLocation getAnimationResource(DisruptorMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(DisruptorMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(DisruptorMageEntity entity) {
		// A null from getTexture() would not throw here, because concatenation produces
		// textures/entities/null.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
