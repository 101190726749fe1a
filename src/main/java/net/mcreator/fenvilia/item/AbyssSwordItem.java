/*
 * Netherite-tier sword with attack bonus 3 and attack speed modifier -2.4. Its right-click does
 * not act at once; it starts a held use that is drawn like a bow.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AbyssSwordItem extends SwordItem {
	public AbyssSwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	// Held right-click charges the launch that SwordFlight gives this sword
	@Override
	public int m_8105_(ItemStack stack) {
		// 72000 ticks is an hour at 20 ticks per second, so in practice the use lasts until the
		// button is released.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Starting the use is what makes the two overrides above apply; the stack in that hand
		// goes back inside the result.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}
}
