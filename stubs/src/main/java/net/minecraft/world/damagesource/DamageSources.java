// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource m_269425_() {
		return new DamageSource("magic", null, null);
	}

	public DamageSource m_269548_() {
		return new DamageSource("lightningBolt", null, null);
	}

	public DamageSource m_269341_() {
		return new DamageSource("outOfWorld", null, null);
	}

	public DamageSource m_287172_() {
		return new DamageSource("genericKill", null, null);
	}

	public DamageSource m_269549_() {
		return new DamageSource("onFire", null, null);
	}

	public DamageSource m_269251_() {
		return new DamageSource("wither", null, null);
	}

	public DamageSource m_269075_(Player player) {
		return new DamageSource("player", player, player);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}
}
