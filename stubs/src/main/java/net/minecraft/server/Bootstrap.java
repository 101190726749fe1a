// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean done;

	/** Fills the vanilla registries before any mod registers. */
	public static void m_135870_() {
		if (done)
			return;
		done = true;
		for (Class<?> c : new Class<?>[] { Blocks.class, Items.class, Attributes.class, MobEffects.class, Enchantments.class, EntityType.class })
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
	}
}
