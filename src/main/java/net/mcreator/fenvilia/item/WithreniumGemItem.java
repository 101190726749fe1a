/*
 * Defines a stackable gem item with four fixed tooltip lines and an m_6883_ override. On the
 * server, and only while this stack is in the holder's main hand or off hand, the override calls
 * m_20254_(5) on the holder. It does the same to every other living entity within 4 blocks of the
 * holder's box and deals each of those entities 8 damage.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WithreniumGemItem extends Item {
    public WithreniumGemItem() {
        super(new Properties()
                .m_41487_(64)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Element #786 \u2013 Wit"));
        list.add(Component.m_237113_("A viscous, gaseous element found only in stars and the Nether."));
        list.add(Component.m_237113_("Extremely hard to stabilize or forge."));
        list.add(Component.m_237113_("Radiates intense heat and burns anything nearby."));
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        if (world.m_5776_()) return;

        if (entity instanceof LivingEntity living) {
            // The hands are compared by reference, so only this exact stack object counts, not an
            // equal copy elsewhere in the inventory.
            boolean isHeld = living.m_21205_() == itemstack || living.m_21206_() == itemstack;
            if (!isHeld) return;

            living.m_20254_(5);
            double radius = 4.0;
            AABB area = living.m_20191_().m_82400_(radius);
            // The filter keeps the holder out of the list, so the holder is only affected by the
            // m_20254_ call above and takes none of the damage below.
            List<LivingEntity> nearby = world.m_6443_(LivingEntity.class, area, other -> other != living);

            for (LivingEntity target : nearby) {
                target.m_20254_(5);
                // Each nearby entity takes 8 damage from the level's m_269549_ source on every
                // call where the stack is held.
                target.m_6469_(world.m_269111_().m_269549_(), 8.0F);
            }
        }
    }
}
