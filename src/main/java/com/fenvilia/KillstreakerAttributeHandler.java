package com.fenvilia;

import java.util.UUID;

import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class KillstreakerAttributeHandler {

    // Fixed UUIDs so we can remove/replace modifiers without duplicates
    private static final UUID SPEED_UUID     = UUID.fromString("a3f2c1d0-1234-4abc-8def-111122223333");
    private static final UUID KNOCKBACK_UUID = UUID.fromString("b4e3d2c1-5678-4def-9abc-444455556666");
    private static final UUID JUMP_UUID      = UUID.fromString("c5f4e3d2-9012-4fed-abcd-777788889999");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only run on the server, at the end of the tick
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        ItemStack mainhand = player.m_21205_();

        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            removeModifiers(player);
            return;
        }

        // The count is read from the held stack, so each Killstreaker keeps its own bonus.
        CompoundTag tag = mainhand.m_41784_();
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        // Modifiers are removed every tick before re-adding. This keeps the values in step with
        // the current count, and no modifier is added while one with the same UUID is still
        // present.
        removeModifiers(player);

        if (kills < 4) return; // no bonuses yet

        // --- Compute bonuses based on kill count ---
        // Speed (MOVEMENT_SPEED MULTIPLY_TOTAL) and knockback (ATTACK_KNOCKBACK ADDITION).

        double speedBonus     = 0.0;
        double knockbackBonus = 0.0;
        double jumpBonus      = 0.0; // only from 1000 kills on

        // The bands join up to 99 kills. For example, 10 kills gives extra 1, speed 0.32 and
        // knockback 2.4.
        if (kills <= 9) {
            // kills 4-9: speed up to 0.24, knockback up to 1.8
            int extra = kills - 3; // 1..6
            // MULTIPLY_TOTAL scales the total speed by (1 + bonus), so 0.24 means x1.24.
            speedBonus     = extra * 0.04;   // 0.04 each, max 0.24
            knockbackBonus = extra * 0.30;   // 0.30 each, max 1.8
        } else if (kills <= 24) {
            // kills 10-24: speed up to 1.44, knockback up to 10.8
            int extra   = kills - 9;
            speedBonus     = 0.24 + extra * 0.08;  // 0.08 each
            knockbackBonus = 1.8  + extra * 0.60;  // 0.60 each
        } else if (kills <= 49) {
            // kills 25-49: speed up to 5.19, knockback up to 48.3
            int extra   = kills - 24;
            speedBonus     = 1.44  + extra * 0.15;  // 0.15 each
            knockbackBonus = 10.8  + extra * 1.50;  // 1.50 each
        } else if (kills <= 74) {
            // kills 50-74: speed up to 12.69, knockback up to 123.3
            int extra   = kills - 49;
            speedBonus     = 5.19  + extra * 0.30;  // 0.30 each
            knockbackBonus = 48.3  + extra * 3.00;  // 3.00 each
        } else if (kills <= 99) {
            // kills 75-99: speed up to 13.19 max, knockback up to 133.3
            int extra   = kills - 74;
            speedBonus     = 12.69 + extra * 0.02;  // 0.02 each → 0.50 total
            knockbackBonus = 123.3 + extra * 0.40;  // 0.40 each → 10.0 total
        } else if (kills <= 249) {
            // kills 100-249: drops back, then rises to speed 8.3, knockback 95.0 at 249
            int extra   = kills - 99;
            // At 100 kills, speed falls from 13.19 to 0.85 and knockback from 133.3 to 20.5.
            speedBonus     = 0.80 + extra * 0.05;  // 0.05 each → 8.3 max
            knockbackBonus = 20.0 + extra * 0.50;  // 0.50 each → 95 max
        } else if (kills <= 999) {
            // kills 250-999: slow growth
            // speed up to 9.8, knockback up to 132.5
            int extra      = kills - 249;
            speedBonus     = 8.3 + extra * 0.002;  // 0.002 each
            knockbackBonus = 95.0 + extra * 0.05;  // 0.05 each
        } else {
            // kills >= 1000: fixed values + jump boost
            speedBonus     = 4.0;
            // From 1000 kills the values are below those at 999 kills, where speed is 9.8 and
            // knockback is 132.5.
            knockbackBonus = 30.0;
            jumpBonus      = 2.5;
        }

        // Apply speed modifier — MOVEMENT_SPEED uses MULTIPLY_TOTAL
        player.m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(
            SPEED_UUID, "KillstreakerSpeed", speedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL
        ));

        // Apply knockback modifier — ATTACK_KNOCKBACK uses ADDITION (flat value)
        player.m_21051_(Attributes.f_22282_).m_22118_(new AttributeModifier(
            KNOCKBACK_UUID, "KillstreakerKnockback", knockbackBonus, AttributeModifier.Operation.ADDITION
        ));

        // Apply jump boost only from 1000 kills on
        if (jumpBonus > 0) {
            AttributeInstance jumpAttr = player.m_21051_(Attributes.f_22288_);
            if (jumpAttr != null) jumpAttr.m_22118_(new AttributeModifier(
                JUMP_UUID, "KillstreakerJump", jumpBonus, AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
        }
    }

    private static void removeModifiers(Player player) {
        AttributeInstance speedAttr     = player.m_21051_(Attributes.f_22279_);
        AttributeInstance knockbackAttr = player.m_21051_(Attributes.f_22282_);
        AttributeInstance jumpAttr      = player.m_21051_(Attributes.f_22288_);

        // Each removal is skipped when the attribute is missing or our modifier is absent.
        if (speedAttr     != null && speedAttr.m_22111_(SPEED_UUID)     != null) speedAttr.m_22120_(SPEED_UUID);
        if (knockbackAttr != null && knockbackAttr.m_22111_(KNOCKBACK_UUID) != null) knockbackAttr.m_22120_(KNOCKBACK_UUID);
        if (jumpAttr      != null && jumpAttr.m_22111_(JUMP_UUID)      != null) jumpAttr.m_22120_(JUMP_UUID);
    }
}
