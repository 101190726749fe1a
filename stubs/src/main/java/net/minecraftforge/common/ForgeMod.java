// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	static {
		// Registers as soon as this class loads, where Forge registers it through a deferred
		// register during mod loading.
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("forge", "swim_speed"), new RangedAttribute("forge.swim_speed", 1.0, 0.0, 1024.0));
	}

	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.create(new ResourceLocation("forge", "swim_speed"), ForgeRegistries.ATTRIBUTES);
}
