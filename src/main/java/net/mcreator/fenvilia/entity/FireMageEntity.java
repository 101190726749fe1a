/*
 * Mage variant that supplies the texture name "fire_mage" and adds a MageAttackGoal casting
 * FireRingSpell to the goals its parent sets up.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.MageAttackGoal;
import com.fenvilia.entity.ai.spells.FireRingSpell;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FireMageEntity extends MageEntity {

	public FireMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.FIRE_MAGE.get(), world);
	}

	public FireMageEntity(EntityType<FireMageEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The parent asks for this name as its default texture.
	 */
	@Override
	protected String defaultTexture() {
		return "fire_mage";
	}

	/**
	 * Calls the parent's setup first, then adds the attack goal with 1. A new FireRingSpell is
	 * made for each mage.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MageAttackGoal(this, new FireRingSpell()));
	}
}
