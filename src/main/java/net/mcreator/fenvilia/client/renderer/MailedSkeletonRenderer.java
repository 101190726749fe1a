/*
 * Draws the mailed skeleton on the stock skeleton model; its look differs from the frozen
 * skeleton's only by texture.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.MailedSkeletonEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MailedSkeletonRenderer extends MobRenderer<MailedSkeletonEntity, SkeletonModel<MailedSkeletonEntity>> {
	/**
	 * Model parts come from layer ModelLayers.f_171236_ baked by context.m_174023_; 0.5f sets the
	 * shadow radius.
	 */
	public MailedSkeletonRenderer(EntityRendererProvider.Context context) {
		super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5f);
	}

	/**
	 * Always the same mailed_skeleton.png; the entity argument is not read.
	 */
	@Override
	public ResourceLocation m_5478_(MailedSkeletonEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/mailed_skeleton.png");
	}
}
