/*
 * Sword built on AbstractTitanSwordItem with a tier whose ingredient is the adamantium gem and
 * whose m_6631_ returns Float.MAX_VALUE. Both titan damage hooks return Double.MAX_VALUE, and
 * using the item holds it with the bow animation.
 */
package net.mcreator.fenvilia.item;

import com.fenvilia.item.AbstractTitanSwordItem;

import net.mcreator.fenvilia.init.FenviliaModItems;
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

public class AdamantiumSwordItem extends AbstractTitanSwordItem {

	public AdamantiumSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 128000;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return Float.MAX_VALUE;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}

	// TITAN SWORD CONFIGURATION
	@Override
	public double getTitanDamageVsNonTitans() {
		// Both hooks return the same maximum, so whatever AbstractTitanSwordItem does with these
		// values, this sword treats titan and non-titan targets alike.
		return Double.MAX_VALUE;
	}

	@Override
	public double getTitanDamageVsTitans() {
		return Double.MAX_VALUE;
	}

	// Sword Usage Logic
	@Override
	public int m_8105_(ItemStack stack) {
		// Constant for every stack; the argument is ignored.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// m_6672_ runs before returning, and the held stack comes back through m_19096_ unchanged,
		// so this call never replaces or consumes the item.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
