// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171142_ = new ModelLayerLocation(new ResourceLocation("minecraft", "enderman"), "main");
	public static final ModelLayerLocation f_171192_ = new ModelLayerLocation(new ResourceLocation("minecraft", "iron_golem"), "main");
	public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "main");
	public static final ModelLayerLocation f_171235_ = new ModelLayerLocation(new ResourceLocation("minecraft", "silverfish"), "main");
	public static final ModelLayerLocation f_171236_ = new ModelLayerLocation(new ResourceLocation("minecraft", "skeleton"), "main");
	public static final ModelLayerLocation f_171243_ = new ModelLayerLocation(new ResourceLocation("minecraft", "snow_golem"), "main");
	public static final ModelLayerLocation f_171245_ = new ModelLayerLocation(new ResourceLocation("minecraft", "spider"), "main");
	public static final ModelLayerLocation f_171246_ = new ModelLayerLocation(new ResourceLocation("minecraft", "squid"), "main");
	public static final ModelLayerLocation f_171274_ = new ModelLayerLocation(new ResourceLocation("minecraft", "cave_spider"), "main");
	public static final ModelLayerLocation f_171285_ = new ModelLayerLocation(new ResourceLocation("minecraft", "creeper"), "main");
}
