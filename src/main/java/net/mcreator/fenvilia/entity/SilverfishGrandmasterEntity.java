/*
 * Gives a Silverfish variant its own entity type while keeping all parent behaviour; the one
 * override makes Forge build the spawn packet, and stats are the parent's.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SilverfishGrandmasterEntity extends Silverfish {
	/**
	 * Ignores the packet contents; FenviliaModEntities.SILVERFISH_GRANDMASTER supplies the type
	 * passed on to the typed constructor.
	 */
	public SilverfishGrandmasterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SILVERFISH_GRANDMASTER.get(), world);
	}

	public SilverfishGrandmasterEntity(EntityType<SilverfishGrandmasterEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Uses Forge's spawn packet rather than the parent's, matching the PlayMessages.SpawnEntity
	 * constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	/**
	 * The Silverfish m_33551_ builder is returned with no entries added.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Silverfish.m_33551_();
	}
}
