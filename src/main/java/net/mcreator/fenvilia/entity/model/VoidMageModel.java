/*
 * Points GeckoLib at the shared caster animation and geometry files for the void mage, and at a
 * texture chosen per entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.VoidMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VoidMageModel extends GeoModel<VoidMageEntity> {

	@Override
	public ResourceLocation getAnimationResource(VoidMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VoidMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VoidMageEntity entity) {
		// Only the texture differs per entity: the name from its getTexture is wrapped as
		// textures/entities/<name>.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}

}
