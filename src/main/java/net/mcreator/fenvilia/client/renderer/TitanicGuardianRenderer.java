/*
 * Renders TitanicGuardianEntity through GeckoLib's GeoEntityRenderer with a new
 * TitanicGuardianModel, which supplies its geometry, texture and animations; the base renderer's
 * drawing is left untouched.
 */
package net.mcreator.fenvilia.client.renderer;

import net.mcreator.fenvilia.entity.TitanicGuardianEntity;
import net.mcreator.fenvilia.entity.model.TitanicGuardianModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TitanicGuardianRenderer extends GeoEntityRenderer<TitanicGuardianEntity> {
	public TitanicGuardianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TitanicGuardianModel());
	}
}
