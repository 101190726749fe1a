// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ArrowLooseEvent extends PlayerEvent {
	private final ItemStack bow;
	private final int charge;

	public ArrowLooseEvent(Player player, ItemStack bow, int charge) {
		super(player);
		this.bow = bow;
		this.charge = charge;
	}

	public ItemStack getBow() {
		return bow;
	}

	public int getCharge() {
		return charge;
	}
}
