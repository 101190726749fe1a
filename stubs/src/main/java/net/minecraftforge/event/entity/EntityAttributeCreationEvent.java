// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/** Mods give their living entity types their attributes here; the loader posts it after the registries. */
public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		// Forge throws on a type that already has attributes; this stub overwrites it.
		DefaultAttributes.put(type, supplier);
	}
}
