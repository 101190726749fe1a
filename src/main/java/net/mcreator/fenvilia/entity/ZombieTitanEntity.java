/*
 * LesserTitanEntity subclass that sets only its registered type, its texture name and its
 * attributes.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ZombieTitanEntity extends LesserTitanEntity {

	public ZombieTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is not read; the ZOMBIE_TITAN registry entry supplies the type and must
		// already be filled.
		this(FenviliaModEntities.ZOMBIE_TITAN.get(), world);
	}

	public ZombieTitanEntity(EntityType<ZombieTitanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "zombie_titan";
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns Zombie's m_34328_ builder unchanged.
		return Zombie.m_34328_();
	}
}
