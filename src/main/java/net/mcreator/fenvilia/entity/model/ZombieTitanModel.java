/*
 * Points GeckoLib at the fixed zombie titan animation and geometry files, and at a texture chosen
 * per entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.ZombieTitanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZombieTitanModel extends GeoModel<ZombieTitanEntity> {

	@Override
	public ResourceLocation getAnimationResource(ZombieTitanEntity entity) {
		return new ResourceLocation("fenvilia", "animations/zombie_titan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZombieTitanEntity entity) {
		return new ResourceLocation("fenvilia", "geo/zombie_titan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZombieTitanEntity entity) {
		// An entity whose getTexture returns "zombie_titan" would resolve to
		// fenvilia:textures/entities/zombie_titan.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}

}
