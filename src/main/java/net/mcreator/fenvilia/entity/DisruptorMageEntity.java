/*
 * Mage variant that supplies the texture name "disruptor_mage" and adds a DisruptorMeleeAttackGoal
 * to the goals its parent sets up.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.DisruptorMeleeAttackGoal;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DisruptorMageEntity extends MageEntity {

	public DisruptorMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.DISRUPTOR_MAGE.get(), world);
	}

	public DisruptorMageEntity(EntityType<DisruptorMageEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The parent asks for this name as its default texture.
	 */
	@Override
	protected String defaultTexture() {
		return "disruptor_mage";
	}

	/**
	 * Calls the parent's setup first so its goals are in place, then adds the melee goal with 1,
	 * passing this mage, 1.25 and true.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new DisruptorMeleeAttackGoal(this, 1.25, true));
	}
}
