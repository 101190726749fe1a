/*
 * Loads the mod: it ties the content registries to the mod-loading bus, registers client and
 * server configs, builds a network channel whose message IDs follow call order, and runs queued
 * server work after a tick countdown. queueServerWork fills a shared queue that tick drains once
 * per server tick.
 */
package net.mcreator.fenvilia;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.fenvilia.network.NetworkHandler;
import com.fenvilia.network.Phase4Packet;
import com.fenvilia.network.Phase5Packet;
import com.fenvilia.network.Phase6Packet;
import com.fenvilia.network.Phase7Packet;
import com.fenvilia.network.Phase8Packet;
import com.fenvilia.network.Phase9Packet;

import net.mcreator.fenvilia.configuration.ModConfigConfiguration;
import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.mcreator.fenvilia.init.FenviliaModBlockEntities;
import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.init.FenviliaModMenus;
import net.mcreator.fenvilia.init.FenviliaModMobEffects;
import net.mcreator.fenvilia.init.FenviliaModParticleTypes;
import net.mcreator.fenvilia.init.FenviliaModSounds;
import net.mcreator.fenvilia.network.LeftClickEmptyMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("fenvilia")
public class FenviliaMod {
	public static final String MODID = "fenvilia";

	public FenviliaMod() {
		// Each REGISTRY below is handed the mod-loading bus, not the Forge game bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		FenviliaModSounds.REGISTRY.register(bus);
		FenviliaModBlocks.REGISTRY.register(bus);
		FenviliaModItems.REGISTRY.register(bus);
		FenviliaModBlockEntities.REGISTRY.register(bus);
		FenviliaModEntities.REGISTRY.register(bus);
		FenviliaModMenus.REGISTRY.register(bus);
		FenviliaModEnchantments.REGISTRY.register(bus);
		FenviliaModMobEffects.REGISTRY.register(bus);
		FenviliaModParticleTypes.REGISTRY.register(bus);

		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModConfigConfiguration.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ModConfigServerConfiguration.SPEC);
		NetworkHandler.register();
		// Putting this instance on the Forge game bus is what lets the non-static tick method
		// receive server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		// Each call takes the next messageID value, so the IDs follow the order of these lines,
		// with Phase4Packet first and LeftClickEmptyMessage last; reordering the lines changes
		// each message's wire ID.
		addNetworkMessage(Phase4Packet.class, Phase4Packet::encode, Phase4Packet::decode, Phase4Packet::handle);
		addNetworkMessage(Phase5Packet.class, Phase5Packet::encode, Phase5Packet::decode, Phase5Packet::handle);
		addNetworkMessage(Phase6Packet.class, Phase6Packet::encode, Phase6Packet::decode, Phase6Packet::handle);
		addNetworkMessage(Phase7Packet.class, Phase7Packet::encode, Phase7Packet::decode, Phase7Packet::handle);
		addNetworkMessage(Phase8Packet.class, Phase8Packet::encode, Phase8Packet::decode, Phase8Packet::handle);
		addNetworkMessage(Phase9Packet.class, Phase9Packet::encode, Phase9Packet::decode, Phase9Packet::handle);
		addNetworkMessage(LeftClickEmptyMessage.class, LeftClickEmptyMessage::encode, LeftClickEmptyMessage::decode, LeftClickEmptyMessage::handler);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only if it reports the same protocol string, in either direction.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers with the current ID and then advances it, so calls made through here never
		// share an ID.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the server ticks it still waits; the concurrent queue can be
	 * added to while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * With tick 3 the count goes 2, 1, 0 over three server ticks, and the action runs at the end
	 * of the third.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// All entries count down first and those reaching exactly 0 are gathered, so no action
			// runs while the queue is being walked.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Anything an action queues is not in actions, so it is kept and starts counting down
			// on the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
