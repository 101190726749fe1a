/*
 * An IronGolem subclass registered as HARCADIUM_GOLEM. It adds only Forge spawn-packet sending and
 * a packet constructor, and keeps the vanilla golem attributes.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class HarcadiumGolemEntity extends IronGolem {
	/**
	 * The packet contents are ignored; the registered type is looked up and passed to the main
	 * constructor.
	 */
	public HarcadiumGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.HARCADIUM_GOLEM.get(), world);
	}

	public HarcadiumGolemEntity(EntityType<HarcadiumGolemEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	/**
	 * Returns IronGolem.m_28883_ unchanged, so stats equal a plain iron golem's.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return IronGolem.m_28883_();
	}
}
