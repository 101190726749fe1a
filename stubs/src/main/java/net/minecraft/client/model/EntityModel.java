// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/** Models only draw: each vanilla one is built from its baked part and keeps nothing. */
public abstract class EntityModel<T extends Entity> {
}
