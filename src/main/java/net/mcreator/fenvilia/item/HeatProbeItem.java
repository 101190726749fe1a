/*
 * Scans a cube of block positions around the player for the nearest
 * fenvilia:netherite_withrenium_ore and shows its coordinates and distance in a message, then
 * applies a 20-tick cooldown. Scanning runs only when m_5776_ is false. The tooltip adds one fixed
 * description line.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class HeatProbeItem extends Item {

	private static final ResourceLocation TARGET_ORE = new ResourceLocation("fenvilia", "netherite_withrenium_ore");
	private static final int SEARCH_RADIUS = 32;
	private static final int COOLDOWN_TICKS = 20;

	public HeatProbeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (!level.m_5776_()) {
			Block target = ForgeRegistries.BLOCKS.getValue(TARGET_ORE);
			// If the ore block isn't registered, the player gets a message and a fail result, and
			// no cooldown is set.
			if (target == null) {
				player.m_5661_(Component.m_237113_("Could not find block: " + TARGET_ORE), true);
				return InteractionResultHolder.m_19100_(itemstack);
			}
			BlockPos origin = player.m_20183_();
			BlockPos nearest = null;
			double nearestDistSq = Double.MAX_VALUE;
			BlockPos min = origin.m_7918_(-SEARCH_RADIUS, -SEARCH_RADIUS, -SEARCH_RADIUS);
			BlockPos max = origin.m_7918_(SEARCH_RADIUS, SEARCH_RADIUS, SEARCH_RADIUS);
			// Visits every position from min to max inclusive. With SEARCH_RADIUS 32 that is 65
			// positions per axis, so 274,625 positions per use.
			for (BlockPos pos : BlockPos.m_121940_(min, max)) {
				// Positions failing m_46749_ are skipped and never count as a match.
				if (!level.m_46749_(pos))
					continue;
				if (level.m_8055_(pos).m_60713_(target)) {
					// Compares squared distances, so only the final winner needs a square root.
					double distSq = pos.m_123331_(origin);
					// Strict less-than keeps the first of several equally near ores in iteration
					// order.
					if (distSq < nearestDistSq) {
						nearestDistSq = distSq;
						nearest = pos.m_7949_();
					}
				}
			}
			if (nearest != null) {
				double dist = Math.sqrt(nearestDistSq);
				player.m_5661_(Component.m_237113_(String.format("Withrenium: %d, %d, %d (%.1f blocks away)",
						nearest.m_123341_(), nearest.m_123342_(), nearest.m_123343_(), dist)), true);
			} else {
				// The radius in this text is written out by hand, so it must change together with
				// SEARCH_RADIUS.
				player.m_5661_(Component.m_237113_("No Withrenium found within 32 blocks."), true);
			}
			player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
		}
		return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("Tells the location of the nearest withrenium"));
	}
}
