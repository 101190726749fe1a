/*
 * Draws SilverfishZealotEntity using the stock SilverfishModel and one constant texture, so the
 * look never varies from one zealot to another.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.SilverfishZealotEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SilverfishZealotRenderer extends MobRenderer<SilverfishZealotEntity, SilverfishModel<SilverfishZealotEntity>> {
	public SilverfishZealotRenderer(EntityRendererProvider.Context context) {
		// The model is built once from the part context.m_174023_ yields for
		// ModelLayers.f_171235_; 0.5f is the shadow radius MobRenderer takes.
		super(context, new SilverfishModel<>(context.m_174023_(ModelLayers.f_171235_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SilverfishZealotEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/silverfish_zealot.png");
	}
}
