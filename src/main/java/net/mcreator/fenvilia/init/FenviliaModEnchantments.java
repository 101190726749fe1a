/*
 * Registers nine enchantments under the fenvilia namespace through a Forge deferred register. Each
 * supplier builds a fresh instance of its enchantment class, but only when REGISTRY has been
 * attached to the mod event bus and the enchantment registry event fires. Until then the
 * RegistryObject fields hold no value, and calling get() on them fails.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.enchantment.DurabilityEnchantment;
import net.mcreator.fenvilia.enchantment.FerocityEnchantment;
import net.mcreator.fenvilia.enchantment.InstabilityEnchantment;
import net.mcreator.fenvilia.enchantment.MachineGunEnchantment;
import net.mcreator.fenvilia.enchantment.ManiacEnchantment;
import net.mcreator.fenvilia.enchantment.ShotgunEnchantment;
import net.mcreator.fenvilia.enchantment.ShurikenEnchantment;
import net.mcreator.fenvilia.enchantment.TitanSlayingEnchantment;
import net.mcreator.fenvilia.enchantment.UpperCutEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModEnchantments {
	/**
	 * The second argument is the namespace, so every entry below gets an id such as
	 * fenvilia:titan_slaying. Renaming a string changes that id, and enchantments stored under the
	 * old id no longer resolve.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "fenvilia");
	public static final RegistryObject<Enchantment> DURABILITY = REGISTRY.register("durability", () -> new DurabilityEnchantment());
	public static final RegistryObject<Enchantment> FEROCITY = REGISTRY.register("ferocity", () -> new FerocityEnchantment());
	public static final RegistryObject<Enchantment> INSTABILITY = REGISTRY.register("instability", () -> new InstabilityEnchantment());
	public static final RegistryObject<Enchantment> MACHINE_GUN = REGISTRY.register("machine_gun", () -> new MachineGunEnchantment());
	public static final RegistryObject<Enchantment> MANIAC = REGISTRY.register("maniac", () -> new ManiacEnchantment());
	public static final RegistryObject<Enchantment> SHOTGUN = REGISTRY.register("shotgun", () -> new ShotgunEnchantment());
	public static final RegistryObject<Enchantment> SHURIKEN = REGISTRY.register("shuriken", () -> new ShurikenEnchantment());
	public static final RegistryObject<Enchantment> TITAN_SLAYING = REGISTRY.register("titan_slaying", () -> new TitanSlayingEnchantment());
	public static final RegistryObject<Enchantment> UPPER_CUT = REGISTRY.register("upper_cut", () -> new UpperCutEnchantment());
}
