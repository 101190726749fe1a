// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * Each type is looked up in one shared builtin registry access, not in the level's own
	 * registries as in Minecraft.
	 */
	private DamageSource source(String type, Entity direct, Entity causing) {
		return new DamageSource(RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.key(type)), direct, causing);
	}

	public DamageSource m_269425_() {
		return source("magic", null, null);
	}

	public DamageSource m_269548_() {
		return source("lightning_bolt", null, null);
	}

	public DamageSource m_269341_() {
		return source("out_of_world", null, null);
	}

	public DamageSource m_287172_() {
		return source("generic_kill", null, null);
	}

	public DamageSource m_269387_() {
		return source("lava", null, null);
	}

	public DamageSource m_269233_() {
		return source("in_fire", null, null);
	}

	public DamageSource m_269063_() {
		return source("drown", null, null);
	}

	public DamageSource m_268989_() {
		return source("fall", null, null);
	}

	public DamageSource m_269064_() {
		return source("starve", null, null);
	}

	/**
	 * Minecraft also credits the falling block as the causing entity; this stub leaves it null.
	 */
	public DamageSource m_269564_(Entity fallingBlock) {
		return source("falling_block", fallingBlock, null);
	}

	public DamageSource m_269549_() {
		return source("on_fire", null, null);
	}

	public DamageSource m_269251_() {
		return source("wither", null, null);
	}

	public DamageSource m_269075_(Player player) {
		return source("player_attack", player, player);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source("mob_attack", mob, mob);
	}

	public DamageSource m_269418_(Entity arrow, Entity owner) {
		return source("arrow", arrow, owner);
	}

	public DamageSource m_269390_(Entity thrown, Entity owner) {
		return source("thrown", thrown, owner);
	}

	public DamageSource m_269453_(Entity fireball, Entity owner) {
		return source("fireball", fireball, owner == null ? fireball : owner);
	}

	public DamageSource m_269526_(Entity skull, Entity owner) {
		return source("wither_skull", skull, owner);
	}

	public DamageSource explosion(Entity source) {
		return source(source instanceof Player ? "player_explosion" : "explosion", source, source);
	}
}
