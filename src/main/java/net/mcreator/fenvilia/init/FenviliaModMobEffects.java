/*
 * Registers four mob effects under the fenvilia namespace with a Forge deferred register. Each
 * supplier builds its effect only when the effect registry event fires after REGISTRY is attached
 * to the mod event bus, and the RegistryObject fields are empty before that.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.potion.BleedingMobEffect;
import net.mcreator.fenvilia.potion.CursedMobEffect;
import net.mcreator.fenvilia.potion.MarkOfSinMobEffect;
import net.mcreator.fenvilia.potion.RadiationSicknessMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModMobEffects {
	/**
	 * Ids become fenvilia:bleeding and so on, and each string is part of the saved id of its
	 * effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fenvilia");
	public static final RegistryObject<MobEffect> RADIATION_SICKNESS = REGISTRY.register("radiation_sickness", () -> new RadiationSicknessMobEffect());
	public static final RegistryObject<MobEffect> CURSED = REGISTRY.register("cursed", () -> new CursedMobEffect());
	public static final RegistryObject<MobEffect> MARK_OF_SIN = REGISTRY.register("mark_of_sin", () -> new MarkOfSinMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
}
