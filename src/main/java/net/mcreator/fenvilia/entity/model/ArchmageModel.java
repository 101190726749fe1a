/*
 * Resolves GeckoLib resources for ArchmageEntity in the fenvilia namespace, reusing the caster
 * animation and geometry that the other mage models also load.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.ArchmageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ArchmageModel extends GeoModel<ArchmageEntity> {
	public ResourceLocation getAnimationResource(ArchmageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(ArchmageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(ArchmageEntity entity) {
		// A texture name of "abc" resolves to fenvilia:textures/entities/abc.png. A null name
		// would become null.png through string concatenation.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
