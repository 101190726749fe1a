package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.EnderZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model pairing EnderZombieEntity with fixed ender_zombie animation and geometry files
 * and a texture taken from the entity.
 */
public class EnderZombieModel extends GeoModel<EnderZombieEntity> {
	public ResourceLocation getAnimationResource(EnderZombieEntity entity) {
		return new ResourceLocation("fenvilia", "animations/ender_zombie.animation.json");
	}

	public ResourceLocation getModelResource(EnderZombieEntity entity) {
		return new ResourceLocation("fenvilia", "geo/ender_zombie.geo.json");
	}

	public ResourceLocation getTextureResource(EnderZombieEntity entity) {
		// Resolves textures/entities/n.png for the name n returned by getTexture; a name with
		// characters invalid in a resource path makes ResourceLocation throw.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
