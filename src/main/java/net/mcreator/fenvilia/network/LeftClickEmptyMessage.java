/*
 * The client listener answers a LeftClickEmpty event by sending an empty packet. The server
 * handler answers that packet by posting a fresh LeftClickEmpty event for the sender on the Forge
 * event bus.
 */
package net.mcreator.fenvilia.network;

import java.util.function.Supplier;

import net.mcreator.fenvilia.FenviliaMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/** A swing at the air is only seen by the client; this raises it on the server too, where the sword handlers hit. */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class LeftClickEmptyMessage {
	/**
	 * Nothing is written; the packet's arrival is the whole message, and decode simply returns a
	 * new instance.
	 */
	public static void encode(LeftClickEmptyMessage message, FriendlyByteBuf buffer) {
	}

	public static LeftClickEmptyMessage decode(FriendlyByteBuf buffer) {
		return new LeftClickEmptyMessage();
	}

	public static void handler(LeftClickEmptyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The post is queued through enqueueWork rather than run on the network thread;
		// getSender() supplies the player who sent the packet.
		context.enqueueWork(() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(context.getSender())));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
		// In a single-player game the server-posted event can reach this listener too, so only a
		// client-side level sends. Without this check, each relayed event would send again in a
		// loop.
		if (event.getEntity().m_9236_().m_5776_())
			FenviliaMod.PACKET_HANDLER.sendToServer(new LeftClickEmptyMessage());
	}
}
