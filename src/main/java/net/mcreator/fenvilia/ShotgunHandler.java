package net.mcreator.fenvilia;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod bus for common setup only; the nested class takes the game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShotgunHandler {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new ShotgunHandler();
	}

	@Mod.EventBusSubscriber
	private static class ShotgunHandlerForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		@SubscribeEvent
		public static void onArrowLoose(ArrowLooseEvent event) {
			Player player = event.getEntity();
			ItemStack bow = event.getBow();
			Level level = player.m_9236_();

			if (!(bow.m_41720_() instanceof BowItem))
				return;

			// Check if bow has shotgun enchantment
			int shotgunLevel = EnchantmentHelper.m_44843_(
					FenviliaModEnchantments.SHOTGUN.get(), bow);

			// These checks run before cancelling, so bows without the enchantment keep the normal
			// shot.
			if (shotgunLevel <= 0 || level.m_5776_())
				return;

			// Cancel the default arrow
			event.setCanceled(true);

			// Get ammo from inventory
			ItemStack arrowStack = player.m_6298_(bow);
			if (arrowStack.m_41619_()) {
				arrowStack = new ItemStack(Items.f_42412_);
			}

			// Number of arrows and spread angle based on enchantment level
			int arrowCount = 0;
			float spreadAngle = 0.0F;

			// spreadAngle is the full width of the fan, not the gap between arrows. More arrows
			// means a narrower fan.
			switch (shotgunLevel) {
				case 1:
					arrowCount = 3;
					spreadAngle = 15.0F; // 15 degree spread
					break;
				case 2:
					arrowCount = 5;
					spreadAngle = 10.0F; // 10 degree spread
					break;
				case 3:
					arrowCount = 7;
					spreadAngle = 7.0F;  // 7 degree spread
					break;
				case 4:
					arrowCount = 9;
					spreadAngle = 5.0F;  // 5 degree spread
					break;
			}

			// Calculate bow power (same as normal bow)
			float power = BowItem.m_40661_(event.getCharge());

			// Create and shoot multiple arrows
			BowItem bowItem = (BowItem) bow.m_41720_();
			ArrowItem arrowItem = (ArrowItem) (arrowStack.m_41720_() instanceof ArrowItem ? arrowStack.m_41720_() : Items.f_42412_);
			// Each offset is (i - (n-1)/2) * spread/(n-1). For level 2, with 5 arrows over 10°,
			// the offsets are -5, -2.5, 0, 2.5 and 5 degrees. Every case has at least 3 arrows, so
			// the divisor is never zero.
			for (int i = 0; i < arrowCount; i++) {
				AbstractArrow arrow = bowItem.customArrow(
						arrowItem.m_6394_(level, arrowStack, player));

				// Calculate angle offset
				float offsetAngle = (i - (arrowCount - 1) / 2.0F) * (spreadAngle / (arrowCount - 1));

				// Get base vectors
				Vec3 lookVec = player.m_20154_();
				Vec3 upVec = player.m_20289_(1.0F);
				// The right axis is perpendicular to the look vector, so the fan turns sideways
				// relative to the view.
				Vec3 rightVec = lookVec.m_82537_(upVec).m_82541_();

				// Calculate spread direction
				double angleRad = Math.toRadians(offsetAngle);
				// Each direction is the look vector turned offsetAngle toward the right axis. A
				// negative offset turns it left.
				Vec3 spread = lookVec.m_82490_(Math.cos(angleRad))
						.m_82549_(rightVec.m_82490_(Math.sin(angleRad)));

				// Shoot in spread pattern
				arrow.m_6686_(spread.f_82479_, spread.f_82480_, spread.f_82481_, power * 3.0F, 1.0F);

				// Set critical based on power
				if (power == 1.0F) {
					// Only a full draw gives crits, because power must equal exactly 1.0F.
					arrow.m_36762_(true);
				}

				// Reduce damage for shotgun spread
				arrow.m_36781_(arrow.m_36789_() * 0.7);

				// Only the first arrow is paid for: the rest, and all arrows fired in creative, can't be picked up
				if (player.m_150110_().f_35937_ || i > 0) {
					arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				}

				level.m_7967_(arrow);
			}

			// Play shoot sound
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
					SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F);

			// Damage the bow
			bow.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

			// Consume ammo if not creative
			if (!player.m_150110_().f_35937_) {
				// A single arrow is used up per volley, whatever the arrow count.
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
