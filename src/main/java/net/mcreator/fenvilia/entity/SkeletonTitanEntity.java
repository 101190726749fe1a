/*
 * Specialises LesserTitanEntity only by naming its texture key skeleton_titan and taking its stats
 * from AbstractSkeleton's builder; all other behaviour is the parent's.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SkeletonTitanEntity extends LesserTitanEntity {

	/**
	 * The packet is not read; the type comes from FenviliaModEntities.SKELETON_TITAN.
	 */
	public SkeletonTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SKELETON_TITAN.get(), world);
	}

	public SkeletonTitanEntity(EntityType<SkeletonTitanEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Overrides the parent's defaultTexture hook with a fixed key.
	 */
	@Override
	protected String defaultTexture() {
		return "skeleton_titan";
	}

	/**
	 * Returns AbstractSkeleton's m_32166_ builder unchanged.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return AbstractSkeleton.m_32166_();
	}
}
