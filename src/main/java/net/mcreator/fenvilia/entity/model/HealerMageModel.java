/*
 * Returns GeckoLib resource locations for HealerMageEntity: the caster animation and geometry that
 * every mage model here shares, and a texture named by the entity.
 */
package net.mcreator.fenvilia.entity.model;

import net.mcreator.fenvilia.entity.HealerMageEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HealerMageModel extends GeoModel<HealerMageEntity> {
	public ResourceLocation getAnimationResource(HealerMageEntity entity) {
		return new ResourceLocation("fenvilia", "animations/caster.animation.json");
	}

	public ResourceLocation getModelResource(HealerMageEntity entity) {
		return new ResourceLocation("fenvilia", "geo/caster.geo.json");
	}

	public ResourceLocation getTextureResource(HealerMageEntity entity) {
		// The path is evaluated on each call, so whatever getTexture() returns at that moment is
		// the texture drawn.
		return new ResourceLocation("fenvilia", "textures/entities/" + entity.getTexture() + ".png");
	}
}
