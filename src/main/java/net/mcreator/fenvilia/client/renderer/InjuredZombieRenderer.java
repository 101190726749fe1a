/*
 * Draws the injured zombie with the stock zombie model, changing only the texture applied to it.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.InjuredZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InjuredZombieRenderer extends MobRenderer<InjuredZombieEntity, ZombieModel<InjuredZombieEntity>> {
	/**
	 * The model is baked from layer ModelLayers.f_171223_ via context.m_174023_; 0.5f is the
	 * shadow radius.
	 */
	public InjuredZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
	}

	/**
	 * Gives the same injured_zombie.png skin to every entity; the argument is not consulted.
	 */
	@Override
	public ResourceLocation m_5478_(InjuredZombieEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/injured_zombie.png");
	}
}
