/*
 * Gives GeckoLib the same caster animation and geometry files that the void mage model uses, with
 * a texture chosen per entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.WitherArcherMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WitherArcherMageModel extends GeoModel<WitherArcherMageEntity> {

	@Override
	public ResourceLocation getAnimationResource(WitherArcherMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WitherArcherMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WitherArcherMageEntity entity) {
		// The texture name is read from the entity on each call, so the texture follows whatever
		// the entity reports at that moment.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}

}
