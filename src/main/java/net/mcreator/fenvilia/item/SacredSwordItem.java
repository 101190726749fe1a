/*
 * Defines a sword item with an anonymous inline Tier that can be repaired with any of six ingots
 * or gems, and that deals its own extra hit on every attack before the usual SwordItem hit
 * handling runs. The extra hit starts at 24 and is multiplied by a factor chosen from the target's
 * entity type or mob type. The tooltip gets six fixed lines after the superclass entries, and
 * m_5812_ returns true on the client.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SacredSwordItem extends SwordItem {
    public SacredSwordItem() {
        super(new Tier() {
            public int m_6609_() {
                return 1000;
            }

            public float m_6624_() {
                return 6f;
            }

            public float m_6631_() {
                return 21f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 14;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(
                        new ItemStack(FenviliaModItems.SILVER_INGOT.get()),
                        new ItemStack(FenviliaModItems.STEEL_INGOT.get()),
                        new ItemStack(Items.f_42417_),
                        new ItemStack(Items.f_42415_),
                        new ItemStack(FenviliaModItems.RUBY_GEM.get()),
                        new ItemStack(FenviliaModItems.SAPPHIRE_GEM.get())
                );
            }
        }, 3, -2.4f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The extra damage starts at 24 whatever the stack is. The checks below pick at most one
        // multiplier, and the first match wins, so a target that matches two checks gets only the
        // earlier factor. The first type gives 24 × 20 = 480, the second gives 24 × 5 = 120, the
        // mob-type check gives 120, and every other target takes the plain 24.
        float baseDamage = 24f;
        float finalDamage = baseDamage;

        if (target.m_6095_() == EntityType.f_20565_) { // Ender Dragon
            finalDamage *= 20f;
        } else if (target.m_6095_() == EntityType.f_20496_) { // Wither
            finalDamage *= 5f;
        } else if (target.m_6336_() == MobType.f_21641_) { // Undead mobs
            finalDamage *= 5f;
        }

        // This damage is applied apart from and before the superclass call, which then runs the
        // normal sword hit handling and supplies the return value. The source is built from the
        // attacker.
        target.m_6469_(attacker.m_269291_().m_269333_(attacker), finalDamage);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // Superclass lines come first, so the six fixed lines always appear after whatever the
        // parent class adds.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("A silver sword encrusted with gems and alloyed with gold and steel."));
        list.add(Component.m_237113_("Greatly enhanced against powerful foes."));
        list.add(Component.m_237113_("5x More damage to Undead."));
        list.add(Component.m_237113_("10x More damage to Wraiths."));
        list.add(Component.m_237113_("20x More damage to Dragons."));
        list.add(Component.m_237113_("5x More damage to Wither."));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean m_5812_(ItemStack itemstack) {
        // Returns true unconditionally, and the annotation limits the method to the client
        // distribution.
        return true;
    }
}
