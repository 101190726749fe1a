/*
 * A MageEntity that starts with the "healer_mage" texture and adds a PeriodicHealGoal, built with
 * an AreaHealSpell, to the inherited mage goals.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.PeriodicHealGoal;
import com.fenvilia.entity.ai.spells.AreaHealSpell;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HealerMageEntity extends MageEntity {

	public HealerMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.HEALER_MAGE.get(), world);
	}

	public HealerMageEntity(EntityType<HealerMageEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "healer_mage";
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// super runs first so the shared target goals exist; the heal goal is added at priority 1,
		// with 80 passed through to PeriodicHealGoal as is.
		this.f_21345_.m_25352_(1, new PeriodicHealGoal(this, new AreaHealSpell(), 80));
	}
}
