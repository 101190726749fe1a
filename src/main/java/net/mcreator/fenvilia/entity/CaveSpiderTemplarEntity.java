/*
 * Reuses every synced value and animation controller of its parent and changes only the entity
 * type it registers under.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/** The Arbitrator under its own name and texture. */
public class CaveSpiderTemplarEntity extends CaveSpiderArbitratorEntity {
	public CaveSpiderTemplarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.CAVE_SPIDER_TEMPLAR.get(), world);
	}

	public CaveSpiderTemplarEntity(EntityType<CaveSpiderTemplarEntity> type, Level world) {
		super(type, world);
		// Runs after the parent constructor has seeded TEXTURE with "cave_spider_arbitrator", so
		// this value replaces that default.
		this.setTexture("cave_spider_templar");
	}
}
