/*
 * Runs once during mod common setup and uses reflection to write 128 to the Witherzilla
 * EntityType's clientTrackingRange field and 2 to its updateInterval field. setField looks each
 * field up by name across the type's class hierarchy and reports whether the write worked. A
 * failed write only prints an error, so setup carries on either way.
 */
package com.fenvilia.events;

import java.lang.reflect.Field;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * One-time common setup that increases Witherzilla's network tracking range.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WitherzillaTrackingSetup {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Deferred through enqueueWork because common setup handlers may run in parallel, so the
        // entity type is read and changed on the main thread.
        event.enqueueWork(() -> {
            EntityType<?> type = FenviliaModEntities.WITHERZILLA.get();

            // Try setting tracking range
            boolean trackingSet = setField(type, 128, "clientTrackingRange");
            boolean updateSet = setField(type, 2, "updateInterval");

            if (!trackingSet) System.err.println("[Fenvilia] Could not set Witherzilla clientTrackingRange — field name may have changed.");
            if (!updateSet) System.err.println("[Fenvilia] Could not set Witherzilla updateInterval — field name may have changed.");
        });
    }

    /**
     * Searches from the target's runtime class up through each superclass. It returns true at the
     * first declared field whose name matches a candidate and accepts setInt. A match that throws
     * is logged, and the search goes on.
     */
    private static boolean setField(Object target, int value, String... possibleFieldNames) {
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            for (Field f : clazz.getDeclaredFields()) {
                for (String name : possibleFieldNames) {
                    if (f.getName().equals(name)) {
                        try {
                            f.setAccessible(true);
                            f.setInt(target, value);
                            System.out.println("[FenviliaTrackingSetup] Set " + name + " = " + value);
                            return true;
                        } catch (Exception e) {
                            System.err.println("[FenviliaTrackingSetup] Failed to set " + name + ": " + e.getMessage());
                        }
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}
