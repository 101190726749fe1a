/*
 * Titan sword variant whose tier ingredient is the adminium block rather than a gem. It uses
 * finite titan damage values, with the titan-versus-titan value about nine orders of magnitude
 * above the non-titan one. The use logic repeats the adamantium sword's, holding the item with the
 * bow animation.
 */
package net.mcreator.fenvilia.item;

import com.fenvilia.item.AbstractTitanSwordItem;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AdminiumSwordItem extends AbstractTitanSwordItem {
	public AdminiumSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100000;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				// A large finite float returned from m_6631_, where the adamantium sword returns
				// Float.MAX_VALUE.
				return 10000000000000f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(FenviliaModBlocks.ADMINIUM_BLOCK.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public double getTitanDamageVsNonTitans() {
		// Finite and smaller than the titan-versus-titan value below, so this sword does
		// distinguish the two target kinds.
		return 9.99999986991104E14;
	}

	@Override
	public double getTitanDamageVsTitans() {
		return 9.999999417908338E23;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Same constant as the adamantium sword, independent of the stack passed in.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		// Returns the held stack unchanged after m_6672_, so the item is not consumed by starting
		// to use it.
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
