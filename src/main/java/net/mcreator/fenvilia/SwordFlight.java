package net.mcreator.fenvilia;

import net.mcreator.fenvilia.item.AbyssSwordItem;
import net.mcreator.fenvilia.item.AdamantiumSwordItem;
import net.mcreator.fenvilia.item.AdminiumSwordItem;
import net.mcreator.fenvilia.item.DemontiumSwordItem;
import net.mcreator.fenvilia.item.HarcadiumSwordItem;
import net.mcreator.fenvilia.item.TitanusSwordItem;
import net.mcreator.fenvilia.item.WithreniumSwordItem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod bus for common setup; the nested class handles the use events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwordFlight {

	// Full charge time in ticks (1 second = 20 ticks). Fill the bar in 1s.
	private static final int MAX_CHARGE_TICKS = 20;

	// Use duration the remaining use ticks count down from; elapsed ticks are measured against it.
	private static final int USE_DURATION = 72000;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new SwordFlight();
	}

	// Returns max launch distance in blocks for the given sword stack, or -1 if not a flight sword.
	private static double getMaxDistance(ItemStack stack) {
		if (stack.m_41619_())
			return -1;
		Item item = stack.m_41720_();
		// Checks use instanceof, so subclasses of these swords get the same distance. The last
		// three tiers share 500 blocks.
		if (item instanceof DemontiumSwordItem) return 100;
		if (item instanceof HarcadiumSwordItem) return 200;
		if (item instanceof WithreniumSwordItem) return 300;
		if (item instanceof TitanusSwordItem) return 400;
		if (item instanceof AbyssSwordItem) return 500;
		if (item instanceof AdminiumSwordItem) return 500;
		if (item instanceof AdamantiumSwordItem) return 500;
		return -1;
	}

	// Computes the launch velocity vector given max distance and charge in [0..1].
	private static Vec3 computeLaunchVelocity(Player player, double maxDistance, float chargeRatio) {
		// The speed follows v = sqrt(d * g), the flat range of a 45° launch with no drag.
		// Demontium at half charge gives d = 50 and a speed of sqrt(4.0) = 2.0 blocks per tick.
		// Adamantium at full charge gives about 6.32. Drag and other launch angles cover less
		// ground than d.
		double targetDistance = maxDistance * chargeRatio;

		// Vanilla gravity deceleration per tick for entities
		final double g = 0.08;
		// Launch speed grows with the square root of the target distance.
		double launchSpeed = Math.sqrt(targetDistance * g);

		// Launch along the player's look direction, including its vertical component.
		float yaw = player.m_146908_();
		float pitch = player.m_146909_();

		// Yaw and pitch become a unit look vector scaled by the speed. Positive pitch looks down,
		// so vy turns negative.
		double cosPitch = Math.cos(Math.toRadians(pitch));
		double vx = -Math.sin(Math.toRadians(yaw)) * cosPitch * launchSpeed;
		double vy = -Math.sin(Math.toRadians(pitch)) * launchSpeed;
		double vz = Math.cos(Math.toRadians(yaw)) * cosPitch * launchSpeed;

		return new Vec3(vx, vy, vz);
	}

	@Mod.EventBusSubscriber
	private static class SwordFlightForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		// Fired every tick while the player holds RMB with any item.
		@SubscribeEvent
		public static void onItemUseTick(LivingEntityUseItemEvent.Tick event) {
			if (!(event.getEntity() instanceof Player player))
				return;
			if (player.m_9236_().m_5776_())
				return;

			double maxDist = getMaxDistance(event.getItem());
			if (maxDist < 0)
				return; // not one of our swords

			// Calculate charge progress from how many ticks the item has been in use.
			// event.getDuration() counts DOWN from USE_DURATION; elapsed = USE_DURATION - duration.
			int elapsed = USE_DURATION - event.getDuration();
			// After 7 ticks the bar shows 35%. It reaches 100% at 20 ticks and stays there.
			int percent = Math.min(100, (int) (elapsed / (float) MAX_CHARGE_TICKS * 100));

			// Draw a charge bar on the action bar (shown just above the hotbar)
			int filled = percent / 10; // 0..10 blocks filled
			// Filled blocks are rounded down, so 35% shows 3 green and 7 grey.
			int empty = 10 - filled;
			// The § codes set the colour: green for charge, grey for the rest.
			String bar = "§a" + "█".repeat(filled) + "§7" + "█".repeat(empty);
			player.m_5661_(
					Component.m_237113_("§eLaunch Charge: " + bar + " §f" + percent + "%"),
					true // true = shown on the action bar, not chat
			);
		}

		// Fired when the player releases RMB (or the use animation is stopped externally).
		@SubscribeEvent
		public static void onItemUseStop(LivingEntityUseItemEvent.Stop event) {
			if (!(event.getEntity() instanceof Player player))
				return;
			if (player.m_9236_().m_5776_())
				return;

			double maxDist = getMaxDistance(event.getItem());
			if (maxDist < 0)
				return;

			// How long was it charged before release?
			int elapsed = USE_DURATION - event.getDuration();
			// This is the same ratio as the bar but without rounding, capped at 1.
			float chargeRatio = Math.min(1.0f, elapsed / (float) MAX_CHARGE_TICKS);

			// The ratio is zero when the item is released on the tick its use starts, and negative
			// if the remaining duration is above USE_DURATION.
			if (chargeRatio <= 0.0f)
				return; // didn't charge at all — no launch

			Vec3 velocity = computeLaunchVelocity(player, maxDist, chargeRatio);

			// Apply the launch: set server-side velocity so it syncs to the client immediately.
			player.m_20256_(velocity);
			player.f_19864_ = true; // mark dirty so velocity packet is sent to client
			player.f_19789_ = 0; // reset accumulated fall distance

			// Confirm the launch on the action bar
			player.m_5661_(
					Component.m_237113_("§bLaunched! §f(" + String.format("%.0f", chargeRatio * 100) + "% charge)"),
					true);
		}

		// Fired when item use completes naturally — the result is a copy of the sword itself.
		@SubscribeEvent
		public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
			// Unlike the other handlers, this has no side check, so the result stack is replaced
			// on both sides.
			if (!(event.getEntity() instanceof Player player))
				return;
			// Only interfere with our swords
			if (getMaxDistance(event.getItem()) < 0)
				return;
			// Keep the sword as the result of the use
			event.setResultStack(event.getItem().m_41777_());
		}
	}
}
