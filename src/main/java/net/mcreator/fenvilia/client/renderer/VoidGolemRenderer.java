/*
 * Draws VoidGolemEntity with the stock IronGolemModel and one constant texture, so each instance
 * looks the same whatever its state.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.VoidGolemEntity;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VoidGolemRenderer extends MobRenderer<VoidGolemEntity, IronGolemModel<VoidGolemEntity>> {
	public VoidGolemRenderer(EntityRendererProvider.Context context) {
		// The model comes from the part context.m_174023_ returns for ModelLayers.f_171192_; 0.5f
		// sets the MobRenderer shadow radius.
		super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VoidGolemEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/void_golem.png");
	}
}
