/*
 * Extends MageEntity with its own texture key slayer_mage and, after the parent's setup, one extra
 * SlayerMeleeAttackGoal.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.SlayerMeleeAttackGoal;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SlayerMageEntity extends MageEntity {

	public SlayerMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SLAYER_MAGE.get(), world);
	}

	public SlayerMageEntity(EntityType<SlayerMageEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "slayer_mage";
	}

	/**
	 * Calls the parent first so its additions stay in place, then adds a SlayerMeleeAttackGoal
	 * built with this, 1.25 and true to f_21345_ under the value 1.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new SlayerMeleeAttackGoal(this, 1.25, true));
	}
}
