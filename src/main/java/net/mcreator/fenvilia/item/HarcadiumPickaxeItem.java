/*
 * Pickaxe on the vanilla netherite tier, with attack bonus 1, attack speed modifier -2.8 and
 * default item properties.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class HarcadiumPickaxeItem extends PickaxeItem {
	public HarcadiumPickaxeItem() {
		super(Tiers.NETHERITE, 1, -2.8f, new Item.Properties());
	}
}
