/*
 * Fetches a fixed damage source from the given level's own damage sources.
 */
package com.fenvilia.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class DamageSourceExtra {
	public static DamageSource lightningBolt(Level level) {
		return level.m_269111_().m_269548_();
	}
}
