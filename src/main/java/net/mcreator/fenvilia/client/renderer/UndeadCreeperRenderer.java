/*
 * Renders UndeadCreeperEntity with the vanilla CreeperModel and one fixed texture, so every
 * instance is drawn the same whatever its state.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.UndeadCreeperEntity;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UndeadCreeperRenderer extends MobRenderer<UndeadCreeperEntity, CreeperModel<UndeadCreeperEntity>> {
	public UndeadCreeperRenderer(EntityRendererProvider.Context context) {
		// Builds the model once from the part context.m_174023_ returns for ModelLayers.f_171285_;
		// 0.5f is the shadow radius MobRenderer takes.
		super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(UndeadCreeperEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/undead_creeper.png");
	}
}
