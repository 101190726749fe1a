/*
 * Declares every custom sound event for the "fenvilia" namespace in one deferred register. Each
 * field is a supplier-backed handle that resolves only after REGISTRY is attached to the mod event
 * bus and registration has run. The numbered families (bigzombie, storm, witherzilla hurt and
 * living) are separate events that share a prefix. Nothing in this class chooses between them;
 * callers pick a specific field.
 */
package net.mcreator.fenvilia.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModSounds {
	/**
	 * All thirty-four entries below go through this one register, so registering it once covers
	 * every sound. Calling get() on any field before that registration throws instead of returning
	 * a sound.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "fenvilia");
	/**
	 * Each entry repeats its path twice: once as the registry key and once in the ResourceLocation
	 * handed to m_262824_. Both strings are kept identical so the event's own id and its registry
	 * name agree; renaming one without the other splits them. The bigzombie events run from 1 to
	 * 5.
	 */
	public static final RegistryObject<SoundEvent> BIGZOMBIE1 = REGISTRY.register("bigzombie1", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "bigzombie1")));
	public static final RegistryObject<SoundEvent> BIGZOMBIE2 = REGISTRY.register("bigzombie2", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "bigzombie2")));
	public static final RegistryObject<SoundEvent> BIGZOMBIE3 = REGISTRY.register("bigzombie3", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "bigzombie3")));
	public static final RegistryObject<SoundEvent> BIGZOMBIE4 = REGISTRY.register("bigzombie4", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "bigzombie4")));
	public static final RegistryObject<SoundEvent> BIGZOMBIE5 = REGISTRY.register("bigzombie5", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "bigzombie5")));
	/**
	 * Two wraith events, one for death and one for hit, each registered on its own without a
	 * numbered series.
	 */
	public static final RegistryObject<SoundEvent> WRAITHDEATH = REGISTRY.register("wraithdeath", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "wraithdeath")));
	public static final RegistryObject<SoundEvent> WRAITHHIT = REGISTRY.register("wraithhit", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "wraithhit")));
	/**
	 * Ten storm events, storm1 to storm10, follow the same pattern. Adding another means a new
	 * field whose key and location strings match.
	 */
	public static final RegistryObject<SoundEvent> STORM1 = REGISTRY.register("storm1", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm1")));
	public static final RegistryObject<SoundEvent> STORM2 = REGISTRY.register("storm2", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm2")));
	public static final RegistryObject<SoundEvent> STORM3 = REGISTRY.register("storm3", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm3")));
	public static final RegistryObject<SoundEvent> STORM4 = REGISTRY.register("storm4", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm4")));
	public static final RegistryObject<SoundEvent> STORM5 = REGISTRY.register("storm5", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm5")));
	public static final RegistryObject<SoundEvent> STORM6 = REGISTRY.register("storm6", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm6")));
	public static final RegistryObject<SoundEvent> STORM7 = REGISTRY.register("storm7", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm7")));
	public static final RegistryObject<SoundEvent> STORM8 = REGISTRY.register("storm8", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm8")));
	public static final RegistryObject<SoundEvent> STORM9 = REGISTRY.register("storm9", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm9")));
	public static final RegistryObject<SoundEvent> STORM10 = REGISTRY.register("storm10", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "storm10")));
	/**
	 * Witherzilla sounds are one death event, four hurt variants, eight living variants and a
	 * separate living-spawn event, fourteen fields in all.
	 */
	public static final RegistryObject<SoundEvent> WITHERZILLADEATH = REGISTRY.register("witherzilladeath", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzilladeath")));
	public static final RegistryObject<SoundEvent> WITHERZILLAHURT1 = REGISTRY.register("witherzillahurt1", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillahurt1")));
	public static final RegistryObject<SoundEvent> WITHERZILLAHURT2 = REGISTRY.register("witherzillahurt2", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillahurt2")));
	public static final RegistryObject<SoundEvent> WITHERZILLAHURT3 = REGISTRY.register("witherzillahurt3", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillahurt3")));
	public static final RegistryObject<SoundEvent> WITHERZILLAHURT4 = REGISTRY.register("witherzillahurt4", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillahurt4")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING1 = REGISTRY.register("witherzillaliving1", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving1")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING2 = REGISTRY.register("witherzillaliving2", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving2")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING3 = REGISTRY.register("witherzillaliving3", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving3")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING4 = REGISTRY.register("witherzillaliving4", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving4")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING5 = REGISTRY.register("witherzillaliving5", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving5")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING6 = REGISTRY.register("witherzillaliving6", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving6")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING7 = REGISTRY.register("witherzillaliving7", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving7")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVING8 = REGISTRY.register("witherzillaliving8", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillaliving8")));
	public static final RegistryObject<SoundEvent> WITHERZILLALIVINGSPAWN = REGISTRY.register("witherzillalivingspawn", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "witherzillalivingspawn")));
	/**
	 * The last three entries stand alone and have no numbered siblings.
	 */
	public static final RegistryObject<SoundEvent> DEATHSQUEAK = REGISTRY.register("deathsqueak", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "deathsqueak")));
	public static final RegistryObject<SoundEvent> RIFF = REGISTRY.register("riff", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "riff")));
	public static final RegistryObject<SoundEvent> TITANSWING = REGISTRY.register("titanswing", () -> SoundEvent.m_262824_(new ResourceLocation("fenvilia", "titanswing")));
}
