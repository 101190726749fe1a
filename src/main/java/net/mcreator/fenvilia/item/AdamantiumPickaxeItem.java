/*
 * Pickaxe item using the same anonymous adamantium Tier constants as the axe and shovel, with the
 * gem stack as its ingredient. It passes int 1 and -1f as attack damage and speed modifiers, with
 * m_41486_ applied to its properties.
 */
package net.mcreator.fenvilia.item;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class AdamantiumPickaxeItem extends PickaxeItem {
	public AdamantiumPickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100000;
			}

			public float m_6624_() {
				return 999f;
			}

			public float m_6631_() {
				return 99998f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 999;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get()));
			}
		}, 1, -1f, new Item.Properties().m_41486_());
	}
}
