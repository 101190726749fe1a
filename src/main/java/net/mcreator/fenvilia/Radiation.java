package net.mcreator.fenvilia;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.init.FenviliaModMobEffects;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-bus subscriber, so the tick handler below needs no manual registration.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Radiation {

    /**
     * Inside the biome, an unprotected player gets the 3600-tick effect renewed every 20 ticks, so
     * it never runs out there. After leaving, it lasts up to 3600 ticks from the last renewal.
     * Protection only removes the effect while the player is still in the biome; nothing runs
     * outside it.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only ServerPlayer instances pass, so the effect is applied once, on the server, at the
        // END phase.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            // Check once per second to avoid constant checking
            if (player.f_19797_ % 20 != 0) return;

            // Get the biome the player is currently standing in
            ResourceKey<Biome> biome = player.m_9236_().m_204166_(player.m_20183_())
                    .m_203543_().orElse(null);

            // Check if player is in the radioactive biome
            if (biome != null && biome.equals(Biomes.f_48175_)) {
                // If player does NOT have the full lead armor and doesn't have any immune armor, apply radiation sickness effect
                if (!hasFullLeadArmor(player) && !hasAnyRadiationImmuneArmor(player)) {
                    // Apply Radiation sickness effect (duration 3600 ticks = 3 minutes, amplifier 0, ambient false, visible true)
                    player.m_7292_(new MobEffectInstance(
                            FenviliaModMobEffects.RADIATION_SICKNESS.get(),
                            3600, // duration in ticks (180 seconds = 3 minutes)
                            0,    // amplifier (0 = level I)
                            false, // ambient
                            true   // visible in effects list
                    ));
                } else {
                    // If player HAS the full lead armor or any immune armor, remove the radiation sickness effect
                    player.m_21195_(FenviliaModMobEffects.RADIATION_SICKNESS.get());
                }
            }
        }
    }

    // Helper method to check if player is wearing the full lead armor set
    private static boolean hasFullLeadArmor(Player player) {
        // Lead protects only as a full set. Any empty or different slot fails, and items are
        // compared by identity, so other items that look like lead armour do not count.
        return player.m_6844_(
                        EquipmentSlot.HEAD).m_41720_() == FenviliaModItems.LEAD_ARMOR_HELMET.get() &&
                player.m_6844_(
                        EquipmentSlot.CHEST).m_41720_() == FenviliaModItems.LEAD_ARMOR_CHESTPLATE.get() &&
                player.m_6844_(
                        EquipmentSlot.LEGS).m_41720_() == FenviliaModItems.LEAD_ARMOR_LEGGINGS.get() &&
                player.m_6844_(
                        EquipmentSlot.FEET).m_41720_() == FenviliaModItems.LEAD_ARMOR_BOOTS.get();
    }

    // Helper method to check if player has any radiation-immune armor (Demontium, Harcadium, Withrenium, Titanus, Absence, Adminium, or Adamantium)
    private static boolean hasAnyRadiationImmuneArmor(Player player) {
        // Check each piece of armor to see if it's any of the immune types
        return isImmuneArmor(player.m_6844_(
                        EquipmentSlot.HEAD).m_41720_()) ||
                isImmuneArmor(player.m_6844_(
                        EquipmentSlot.CHEST).m_41720_()) ||
                isImmuneArmor(player.m_6844_(
                        EquipmentSlot.LEGS).m_41720_()) ||
                isImmuneArmor(player.m_6844_(
                        EquipmentSlot.FEET).m_41720_());
    }

    // Helper method to check if a specific armor item grants radiation immunity
    private static boolean isImmuneArmor(Item armorItem) {
        // Unlike lead, a single listed piece in any armour slot gives full immunity. Adding a new
        // immune set means adding all four of its items here.
        return armorItem == FenviliaModItems.DEMONTIUM_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.DEMONTIUM_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.DEMONTIUM_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.DEMONTIUM_ARMOR_BOOTS.get() ||
                armorItem == FenviliaModItems.HARCADIUM_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.HARCADIUM_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.HARCADIUM_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.HARCADIUM_ARMOR_BOOTS.get() ||
                armorItem == FenviliaModItems.WITHRENIUM_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.WITHRENIUM_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.WITHRENIUM_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.WITHRENIUM_ARMOR_BOOTS.get() ||
                armorItem == FenviliaModItems.TITANUS_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.TITANUS_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.TITANUS_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.TITANUS_ARMOR_BOOTS.get() ||
                armorItem == FenviliaModItems.ABSENCE_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.ABSENCE_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.ABSENCE_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.ABSENCE_ARMOR_BOOTS.get() ||
armorItem == FenviliaModItems.ADMINIUM_ARMOR_HELMET.get() ||
        armorItem == FenviliaModItems.ADMINIUM_ARMOR_CHESTPLATE.get() ||
        armorItem == FenviliaModItems.ADMINIUM_ARMOR_LEGGINGS.get() ||
        armorItem == FenviliaModItems.ADMINIUM_ARMOR_BOOTS.get()||
                armorItem == FenviliaModItems.ADAMANTIUM_ARMOR_HELMET.get() ||
                armorItem == FenviliaModItems.ADAMANTIUM_ARMOR_CHESTPLATE.get() ||
                armorItem == FenviliaModItems.ADAMANTIUM_ARMOR_LEGGINGS.get() ||
                armorItem == FenviliaModItems.ADAMANTIUM_ARMOR_BOOTS.get();
    }
}
