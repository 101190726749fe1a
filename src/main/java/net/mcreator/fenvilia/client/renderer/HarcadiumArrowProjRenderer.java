/*
 * Renders the harcadium arrow with the stock arrow shape drawn by ArrowRenderer, supplying only
 * the texture.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.HarcadiumArrowProjEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HarcadiumArrowProjRenderer extends ArrowRenderer<HarcadiumArrowProjEntity> {
	public HarcadiumArrowProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Returns a single fixed texture for every arrow; the entity argument is not read.
	 */
	@Override
	public ResourceLocation m_5478_(HarcadiumArrowProjEntity entity) {
		return new ResourceLocation("fenvilia:textures/entities/harcadium_arrow_proj.png");
	}
}
