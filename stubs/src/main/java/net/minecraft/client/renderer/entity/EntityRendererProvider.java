// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/** Baked layers only draw: each is an empty part. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			// Any layer is accepted here, while Minecraft throws for a layer it has no model for.
			return new ModelPart();
		}
	}
}
