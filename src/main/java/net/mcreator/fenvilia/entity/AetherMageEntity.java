/*
 * Defines a MageEntity variant that fights with AetherDisplacementSpell through a MageAttackGoal
 * and reports "aether_mage" to MageEntity's defaultTexture hook.
 */
package net.mcreator.fenvilia.entity;

import com.fenvilia.entity.ai.MageAttackGoal;
import com.fenvilia.entity.ai.spells.AetherDisplacementSpell;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class AetherMageEntity extends MageEntity {

	public AetherMageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.AETHER_MAGE.get(), world);
	}

	public AetherMageEntity(EntityType<AetherMageEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "aether_mage";
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// super runs first so MageEntity's own goals stay registered; this goal is then added to
		// f_21345_ with the value 1, each entity getting its own spell instance.
		this.f_21345_.m_25352_(1, new MageAttackGoal(this, new AetherDisplacementSpell()));
	}
}
