package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.SiegeWitherTurretEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SiegeWitherTurretEntity with fixed siege_wither_turret animation and geometry
 * files and a texture taken from the entity.
 */
public class SiegeWitherTurretModel extends GeoModel<SiegeWitherTurretEntity> {
	public ResourceLocation getAnimationResource(SiegeWitherTurretEntity entity) {
		return new ResourceLocation("fenvilia", "animations/siege_wither_turret.animation.json");
	}

	public ResourceLocation getModelResource(SiegeWitherTurretEntity entity) {
		return new ResourceLocation("fenvilia", "geo/siege_wither_turret.geo.json");
	}

	public ResourceLocation getTextureResource(SiegeWitherTurretEntity entity) {
		// Built from the turret's current texture name n as fenvilia:textures/entities/n.png, so
		// changing that name swaps the PNG without another model.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
