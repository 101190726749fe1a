/*
 * Resolves the caster animation and geometry for IceMageEntity in the fenvilia namespace, plus a
 * texture path built from the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.IceMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceMageModel extends GeoModel<IceMageEntity> {
	public ResourceLocation getAnimationResource(IceMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(IceMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(IceMageEntity entity) {
		// A name of "abc" becomes fenvilia:textures/entities/abc.png, and a null name would become
		// null.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
