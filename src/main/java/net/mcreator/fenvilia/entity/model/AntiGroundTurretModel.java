package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.AntiGroundTurretEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for AntiGroundTurretEntity: its animation and geometry files are fixed, and the
 * texture follows the entity's own texture name.
 */
public class AntiGroundTurretModel extends GeoModel<AntiGroundTurretEntity> {
	public ResourceLocation getAnimationResource(AntiGroundTurretEntity entity) {
		return new ResourceLocation("fenvilia", "animations/anti_ground_turret.animation.json");
	}

	public ResourceLocation getModelResource(AntiGroundTurretEntity entity) {
		return new ResourceLocation("fenvilia", "geo/anti_ground_turret.geo.json");
	}

	public ResourceLocation getTextureResource(AntiGroundTurretEntity entity) {
		// A new ResourceLocation is made on every call, so a change to getTexture switches the PNG
		// at once; name n maps to textures/entities/n.png.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
