/*
 * A plain material item with no behaviour beyond the builder settings passed to Item.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ImpureNetheriteScrapItem extends Item {

	public ImpureNetheriteScrapItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

}
