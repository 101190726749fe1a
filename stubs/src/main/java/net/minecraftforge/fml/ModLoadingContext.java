// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public static final List<ModConfig> CONFIGS = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		// Configs go into one static list, not the active mod container.
		CONFIGS.add(new ModConfig(type, spec, FMLJavaModLoadingContext.get().getModId()));
	}
}
