/*
 * Single-stack item whose use is handled only on the server. The message it shows depends on the
 * player's dimension. Near (0, 100, 0) in the End with no dragon present, it teleports the player
 * to the custom "the_nowhere" dimension. Used inside that dimension, it returns them to the End at
 * the same point. Each teleport starts a 40-tick item cooldown, and use during the cooldown ends
 * early.
 */
package net.mcreator.fenvilia.item;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;

public class RNGRelinquisherItem extends Item {

	/**
	 * Key for the custom dimension, compared with equals because it is not one of the Level
	 * constants.
	 */
	private static final ResourceKey<Level> NOWHERE_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", "the_nowhere"));

	public RNGRelinquisherItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);

		// All logic runs only where m_5776_ is false and the user is a ServerPlayer. The client
		// just gets the sided result at the end.
		if (!world.m_5776_() && entity instanceof ServerPlayer serverPlayer) {

			// While the cooldown from a previous teleport is active, use returns at once without
			// any message.
			if (serverPlayer.m_36335_().m_41519_(this)) {
				return InteractionResultHolder.m_19098_(stack);
			}

			ResourceKey<Level> currentDim = world.m_46472_();

			if (currentDim == Level.f_46428_) {
				serverPlayer.m_5661_(Component.m_237113_("This item appears to resonate with quantum energy."), true);
			} else if (currentDim == Level.f_46429_) {
				serverPlayer.m_5661_(Component.m_237113_("All you hear are sounds of the Nether."), true);
			} else if (currentDim == Level.f_46430_) {
				double x = serverPlayer.m_20185_();
				double y = serverPlayer.m_20186_();
				double z = serverPlayer.m_20189_();

				// The player must be within 2 blocks of (0, 100, 0) on each axis. Example: (1.5,
				// 99, −0.5) qualifies, but x = 2.0 does not.
				if (Math.abs(x) < 2 && Math.abs(y - 100) < 2 && Math.abs(z) < 2) {
					ServerLevel endWorld = serverPlayer.f_8924_.m_129880_(Level.f_46430_);
					// If the End level lookup returns null, the dragon check is skipped and travel
					// is allowed.
					if (endWorld != null && isDragonAlive(endWorld)) {
						serverPlayer.m_5661_(Component.m_237113_("Something is blocking the item's use."), true);
					} else {
						ServerLevel nowhereWorld = serverPlayer.f_8924_.m_129880_(NOWHERE_KEY);
						if (nowhereWorld != null) {
							// The cooldown is set only when the destination level exists;
							// otherwise nothing happens and no message is sent.
							serverPlayer.m_36335_().m_41524_(this, 40);
							changeDimTo(serverPlayer, nowhereWorld, 0, 100, 0);
							serverPlayer.m_5661_(Component.m_237113_("A rush of energy surges through you as you are sent to another realm."), true);
						}
					}
				} else {
					serverPlayer.m_5661_(Component.m_237113_("This item appears to resonate with quantum energy."), true);
				}

			} else if (currentDim.equals(NOWHERE_KEY)) {
				ServerLevel endWorld = serverPlayer.f_8924_.m_129880_(Level.f_46430_);
				if (endWorld != null) {
					serverPlayer.m_36335_().m_41524_(this, 40);
					changeDimTo(serverPlayer, endWorld, 0, 100, 0);
				}

			} else {
				serverPlayer.m_5661_(Component.m_237113_("This item appears to resonate with quantum energy."), true);
			}
		}

		// The result depends on m_5776_, so the client and server report different outcomes for
		// the same use.
		return InteractionResultHolder.m_19092_(stack, world.m_5776_());
	}

	private boolean isDragonAlive(ServerLevel endWorld) {
		// Any non-empty result from m_8857_ counts as the dragon being present.
		return !endWorld.m_8857_().isEmpty();
	}

	private void changeDimTo(ServerPlayer serverPlayer, ServerLevel destWorld, double x, double y, double z) {
		// Custom teleporter that ignores portal placement and always lands the player at the given
		// fixed coordinates.
		serverPlayer.changeDimension(destWorld, new ITeleporter() {
			public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel dest, float yaw,
					Function<Boolean, Entity> repositionEntity) {
				// Passes false to the reposition function, then overwrites the position with the
				// fixed target.
				Entity e = repositionEntity.apply(false);
				e.m_6021_(x, y, z);
				return e;
			}
		});
	}
}
