/*
 * Defines a dropped item that every constructor passes true to m_20331_ and that returns true from
 * m_6128_. When it is hit on the server, it moves to the nearest player found with -1.0D as the
 * distance and clears its pickup delay. It also shows particles and plays a sound, and it always
 * returns false so the hit is refused.
 */
package com.fenvilia.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityImmortalItem extends ItemEntity {

	/**
	 * Copies the position and motion of the entity it replaces and waits 20 ticks before it can be
	 * picked up.
	 */
	public EntityImmortalItem(Level worldIn, Entity original, ItemStack stack) {
		this(worldIn, original.m_20185_(), original.m_20186_(), original.m_20189_(), stack);
		this.m_32010_(20); // Pickup delay
		this.m_20256_(original.m_20184_());
		this.f_19812_ = true; // hasImpulse
	}

	public EntityImmortalItem(Level worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn, x, y, z, stack);
		this.m_20331_(true);
	}

	public EntityImmortalItem(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
		this.m_20331_(true);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_)
			return false;

		// Téléportation instantanée vers le joueur le plus proche
		Player nearest = m_9236_().m_45930_(this, -1.0D);
		// If no player is found, the item stays where it is and the hit is still refused.
		if (nearest != null) {
			m_32010_(0); // Ramassage immédiat
			this.m_7678_(nearest.m_20185_(), nearest.m_20186_(), nearest.m_20189_(), this.m_146908_(), this.m_146909_());
			if (m_9236_() instanceof ServerLevel worldServer) {
				worldServer.m_8767_(ParticleTypes.f_123760_, m_20185_(), m_20186_() + 0.5D, m_20189_(), 8, 0.2D, 0.2D,
						0.2D, 0.0D);
				worldServer.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11852_, SoundSource.NEUTRAL,
						0.5f, 1.0f);
			}
		}
		return false;
	}
}
