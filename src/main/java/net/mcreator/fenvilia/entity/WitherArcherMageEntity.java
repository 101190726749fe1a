/*
 * MageEntity variant that only sets its texture name and adds an attack goal that casts
 * WitherArrowSpell.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.MageAttackGoal;
import com.fenvilia.entity.ai.spells.WitherArrowSpell;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class WitherArcherMageEntity extends MageEntity {

	public WitherArcherMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.WITHER_ARCHER_MAGE.get(), world);
	}

	public WitherArcherMageEntity(EntityType<WitherArcherMageEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "wither_archer_mage";
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Added after super.m_8099_ so the base goals stay in place, with a new spell object for
		// each entity at priority 1.
		this.f_21345_.m_25352_(1, new MageAttackGoal(this, new WitherArrowSpell()));
	}
}
