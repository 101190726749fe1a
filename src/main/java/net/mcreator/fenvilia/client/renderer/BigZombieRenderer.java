/*
 * Draws BigZombieEntity with the vanilla zombie model, baked from the same layer the brown and
 * caged zombie renderers use, with a 0.5 shadow.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.BigZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigZombieRenderer extends MobRenderer<BigZombieEntity, ZombieModel<BigZombieEntity>> {
	public BigZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BigZombieEntity entity) {
		// Every big zombie gets this one texture, whatever its state; a new ResourceLocation is
		// built per call.
		return new ResourceLocation("fenvilia:textures/entities/big_zombie.png");
	}
}
