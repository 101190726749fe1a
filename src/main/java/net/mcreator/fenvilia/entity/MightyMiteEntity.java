/*
 * A LesserTitanEntity that starts with the "mighty_mite" texture. It takes its goals, synced data
 * and animations from that base and its attributes from the vanilla Endermite builder.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MightyMiteEntity extends LesserTitanEntity {

	public MightyMiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.MIGHTY_MITE.get(), world);
	}

	public MightyMiteEntity(EntityType<MightyMiteEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "mighty_mite";
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns Endermite.m_33039_ as is, so base stats match an endermite's.
		return Endermite.m_33039_();
	}
}
