// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory { ARMOR, WEAPON, DIGGER, BOW, BREAKABLE }
