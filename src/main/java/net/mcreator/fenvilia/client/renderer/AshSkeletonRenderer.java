/*
 * Draws AshSkeletonEntity with the vanilla skeleton model, baked from a model layer the context
 * supplies, and a shadow radius of 0.5.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.AshSkeletonEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AshSkeletonRenderer extends MobRenderer<AshSkeletonEntity, SkeletonModel<AshSkeletonEntity>> {
	public AshSkeletonRenderer(EntityRendererProvider.Context context) {
		super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AshSkeletonEntity entity) {
		// Every ash skeleton gets this one texture, whatever its state; a new ResourceLocation is
		// built per call.
		return new ResourceLocation("fenvilia:textures/entities/ash_skeleton.png");
	}
}
