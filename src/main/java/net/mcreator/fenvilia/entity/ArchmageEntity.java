/*
 * Defines a MageEntity variant that fights through an ArchmageAttackGoal with
 * ArchmageVersatileSpell and reports "archmage" to MageEntity's defaultTexture hook.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.ArchmageAttackGoal;
import com.fenvilia.entity.ai.spells.ArchmageVersatileSpell;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ArchmageEntity extends MageEntity {

	public ArchmageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.ARCHMAGE.get(), world);
	}

	public ArchmageEntity(EntityType<ArchmageEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "archmage";
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Calling super first keeps MageEntity's goals; this goal is added to f_21345_ with the
		// value 1, and each entity builds its own spell instance.
		this.f_21345_.m_25352_(1, new ArchmageAttackGoal(this, new ArchmageVersatileSpell()));
	}
}
