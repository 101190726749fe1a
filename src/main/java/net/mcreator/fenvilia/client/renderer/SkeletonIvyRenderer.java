/*
 * Draws SkeletonIvyEntity using the stock SkeletonModel and one fixed texture, giving each
 * instance the same look.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SkeletonIvyEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkeletonIvyRenderer extends MobRenderer<SkeletonIvyEntity, SkeletonModel<SkeletonIvyEntity>> {
	public SkeletonIvyRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from the part context.m_174023_ returns for
		// ModelLayers.f_171236_; 0.5f is the shadow radius.
		super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SkeletonIvyEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/skeleton_ivy.png");
	}
}
