/*
 * Draws the projectile with the vanilla arrow renderer, changing only the texture, which is the
 * same for every instance.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.AbsenceArrowProjEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AbsenceArrowProjRenderer extends ArrowRenderer<AbsenceArrowProjEntity> {
	public AbsenceArrowProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(AbsenceArrowProjEntity entity) {
		// A new ResourceLocation is built on every call.
		return new ResourceLocation("fenvilia:textures/entities/absence_arrow_proj.png");
	}
}
