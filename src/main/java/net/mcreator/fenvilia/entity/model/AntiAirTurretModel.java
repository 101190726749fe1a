package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.AntiAirTurretEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for AntiAirTurretEntity, with fixed animation and geometry files and a texture
 * chosen for each entity.
 */
public class AntiAirTurretModel extends GeoModel<AntiAirTurretEntity> {
	public ResourceLocation getAnimationResource(AntiAirTurretEntity entity) {
		return new ResourceLocation("fenvilia", "animations/anti_air_turret.animation.json");
	}

	public ResourceLocation getModelResource(AntiAirTurretEntity entity) {
		return new ResourceLocation("fenvilia", "geo/anti_air_turret.geo.json");
	}

	public ResourceLocation getTextureResource(AntiAirTurretEntity entity) {
		// Built on each call from the entity's current texture name: a name n becomes
		// fenvilia:textures/entities/n.png, and n must be a valid resource path.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
