/*
 * Declares a deferred register of sound events for the fenvilia namespace and queues four sound
 * entries on it, each built lazily by a supplier from a matching resource location. The public
 * fields are RegistryObject handles that other code can hold straight away, while the sounds
 * themselves are created later by Forge. That only happens after register() attaches the deferred
 * register to the mod event bus, so the queuing in the static fields and the single register()
 * call together make the sounds exist.
 */
package com.fenvilia.events;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(
                    ForgeRegistries.SOUND_EVENTS,
                    "fenvilia"
            );

    /**
     * The registry name and the resource location path are the same string, so the handle and the
     * sound it builds share one id, here "fenvilia:witherzilla_death".
     */
    public static final RegistryObject<SoundEvent> WITHERZILLA_DEATH =
            SOUND_EVENTS.register(
                    "witherzilla_death",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("fenvilia", "witherzilla_death")
                    )
            );

    public static final RegistryObject<SoundEvent> WITHERZILLA_HURT =
            SOUND_EVENTS.register(
                    "witherzilla_hurt",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("fenvilia", "witherzilla_hurt")
                    )
            );

    public static final RegistryObject<SoundEvent> WITHERZILLA_LIVING =
            SOUND_EVENTS.register(
                    "witherzilla_living",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("fenvilia", "witherzilla_living")
                    )
            );

    public static final RegistryObject<SoundEvent> WITHERZILLA_SPAWN =
            SOUND_EVENTS.register(
                    "witherzilla_spawn",
                    () -> SoundEvent.m_262824_(
                            new ResourceLocation("fenvilia", "witherzilla_spawn")
                    )
            );

    /**
     * Called from FenviliaCommonSetup
     */
    public static void register() {
        // FMLJavaModLoadingContext.get() gives the context of the mod currently loading, so this
        // call relies on running while the mod loads.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // All four entries above are already queued by the time this runs, because static fields
        // initialize before any static method body executes.
        SOUND_EVENTS.register(modBus);
    }
}
