/*
 * Draws UndeadLichEntity using the stock ZombieModel and one constant texture, so every lich looks
 * alike regardless of its state.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.UndeadLichEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UndeadLichRenderer extends MobRenderer<UndeadLichEntity, ZombieModel<UndeadLichEntity>> {
	public UndeadLichRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the part context.m_174023_ gives for ModelLayers.f_171223_; 0.5f
		// is MobRenderer's shadow radius.
		super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(UndeadLichEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/undead_lich.png");
	}
}
