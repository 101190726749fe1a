/*
 * Draws the headless zombie on the stock zombie model; the texture set here is all that changes
 * its look.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.HeadlessZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HeadlessZombieRenderer extends MobRenderer<HeadlessZombieEntity, ZombieModel<HeadlessZombieEntity>> {
	/**
	 * Bakes the model from layer ModelLayers.f_171223_ through context.m_174023_, with a 0.5f
	 * shadow radius.
	 */
	public HeadlessZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
	}

	/**
	 * Returns headless_zombie.png for every instance; the entity argument is ignored.
	 */
	@Override
	public ResourceLocation m_5478_(HeadlessZombieEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/headless_zombie.png");
	}
}
