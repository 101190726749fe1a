package net.mcreator.fenvilia;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod bus for common setup only; the nested class has no bus argument, so its
 * handlers go to the Forge game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MachineGunHandler {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new MachineGunHandler();
	}

	/**
	 * Ticks left before the next shot, keyed by player UUID. An entry exists only while that
	 * player is drawing an enchanted bow, because any other tick removes it.
	 */
	private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();

	@Mod.EventBusSubscriber
	private static class MachineGunHandlerForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is used, so each game tick counts down the cooldown once rather
			// than twice.
			if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
				return;

			Player player = event.player;
			ItemStack heldItem = player.m_21205_();

			if (!(heldItem.m_41720_() instanceof BowItem))
				return;

			int machineGunLevel = EnchantmentHelper.m_44843_(
					FenviliaModEnchantments.MACHINE_GUN.get(), heldItem);

			if (machineGunLevel <= 0)
				return;

			// Check if charging (using the bow)
			if (!player.m_6117_() || player.m_21211_() != heldItem) {
				// Reset cooldown when not using item
				playerCooldowns.remove(player.m_20148_());
				return;
			}

			UUID playerId = player.m_20148_();
			// No entry reads as 0, so the first tick of a new draw fires at once.
			int cooldown = playerCooldowns.getOrDefault(playerId, 0);

			if (cooldown <= 0) {
				// Fire an arrow
				fireArrow(player, heldItem);

				// Reset cooldown based on enchantment level
				int fireCooldown;
				// A shot comes every fireCooldown + 1 ticks, because the tick that fires does not
				// also count down. Level 1 fires every 11 ticks and level 5 every 2 ticks. Any
				// other level falls back to the level 1 rate.
				switch (machineGunLevel) {
					case 1:
						fireCooldown = 10;
						break;
					case 2:
						fireCooldown = 7;
						break;
					case 3:
						fireCooldown = 5;
						break;
					case 4:
						fireCooldown = 3;
						break;
					case 5:
						fireCooldown = 1;
						break;
					default:
						fireCooldown = 10;
				}
				playerCooldowns.put(playerId, fireCooldown);
			} else {
				playerCooldowns.put(playerId, cooldown - 1);
			}
		}

		private static void fireArrow(Player player, ItemStack bow) {
			Level level = player.m_9236_();

			// Check for infinity enchantment
			boolean hasInfinity = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0;

			// Get ammo from inventory
			ItemStack arrowStack = player.m_6298_(bow);

			// An empty stack stops the shot unless the player is in creative or the bow has
			// Infinity.
			if (arrowStack.m_41619_() && !player.m_150110_().f_35937_ && !hasInfinity) {
				return; // No ammo
			}

			// If no ammo found, use a regular arrow
			if (arrowStack.m_41619_()) {
				arrowStack = new ItemStack(Items.f_42412_);
			}

			// Create the ammo's own arrow using the bow's custom arrow method
			BowItem bowItem = (BowItem) bow.m_41720_();
			// Ammo that is not an ArrowItem is built as a plain arrow, but the real stack is still
			// passed in.
			ArrowItem arrowItem = (ArrowItem) (arrowStack.m_41720_() instanceof ArrowItem ? arrowStack.m_41720_() : Items.f_42412_);
			AbstractArrow arrow = bowItem.customArrow(
					arrowItem.m_6394_(level, arrowStack, player));

			// Shoot along the look direction with some inaccuracy
			arrow.m_6686_(player.m_20154_().f_82479_, player.m_20154_().f_82480_, player.m_20154_().f_82481_,
					2.0F, 3.0F);

			// Halve the arrow's damage
			arrow.m_36781_(arrow.m_36789_() * 0.5);

			// Arrows fired in creative or with Infinity can't be picked up
			if (player.m_150110_().f_35937_ || hasInfinity) {
				arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			}

			// Spawn the arrow
			level.m_7967_(arrow);

			// Play sound
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
					SoundEvents.f_11687_, SoundSource.PLAYERS, 0.5F, 1.2F);

			// Damage the bow
			bow.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

			// Consume ammo if not creative and no infinity
			if (!player.m_150110_().f_35937_ && !hasInfinity) {
				arrowStack.m_41774_(1);
				if (arrowStack.m_41619_()) {
					player.m_150109_().m_36057_(arrowStack);
				}
			}

			// Add stats
			player.m_36246_(Stats.f_12982_.m_12902_(bow.m_41720_()));
		}
	}
}
