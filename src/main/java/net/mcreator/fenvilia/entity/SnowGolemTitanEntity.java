/*
 * Defines a LesserTitanEntity variant that supplies the texture key snow_golem_titan and builds
 * its stats from SnowGolem's builder plus one extra attribute. Both constructors end in the
 * parent's constructor, the packet one using FenviliaModEntities.SNOW_GOLEM_TITAN.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SnowGolemTitanEntity extends LesserTitanEntity {

	public SnowGolemTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SNOW_GOLEM_TITAN.get(), world);
	}

	public SnowGolemTitanEntity(EntityType<SnowGolemTitanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "snow_golem_titan";
	}

	/**
	 * The returned builder is SnowGolem's m_29934_ one with a single entry chained on.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// A snow golem has no attack damage; the melee goal needs one, at its default value.
		return SnowGolem.m_29934_().m_22266_(Attributes.f_22281_);
	}
}
