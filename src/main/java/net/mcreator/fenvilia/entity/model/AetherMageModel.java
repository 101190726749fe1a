/*
 * Tells GeckoLib which animation, geometry and texture files draw an AetherMageEntity. The first
 * two are the shared caster assets, and only the texture varies per entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.AetherMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AetherMageModel extends GeoModel<AetherMageEntity> {
	public ResourceLocation getAnimationResource(AetherMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(AetherMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(AetherMageEntity entity) {
		// The path is rebuilt on each call from entity.getTexture(), so a change in that value
		// switches the skin.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
