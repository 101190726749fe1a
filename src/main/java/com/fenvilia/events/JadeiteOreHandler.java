/*
 * Stops players from breaking JadeiteOreBlock unless they have unlocked it and hold one of eight
 * fenvilia pickaxes. On each break event, it asks EnderDragonHealthEvent.hasUnlockedJadeite about
 * the player and checks the held item against a set of items resolved from registry names. Failing
 * either check cancels the break and sends the player a message. The item set is built on first
 * use and reused after that.
 */
package com.fenvilia.events;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.fenvilia.block.JadeiteOreBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class JadeiteOreHandler {

    // List of allowed pickaxe registry names
    private static final String[] ALLOWED_PICKAXE_NAMES = {
            "titanium_pickaxe",
            "demontium_pickaxe",
            "harcadium_pickaxe",
            "withrenium_pickaxe",
            "titanus_pickaxe",
            "abyss_pickaxe",
            "adminium_pickaxe",
            "adamantium_pickaxe"
    };

    // Cached resolved items (initialized on first use)
    private static Set<Item> allowedPickaxes;

    private static Set<Item> getAllowedPickaxes() {
        if (allowedPickaxes == null) {
            // The names are resolved once and cached, so this depends on the item registry being
            // filled before the first jadeite break; later registry changes are not picked up.
            allowedPickaxes = Stream.of(ALLOWED_PICKAXE_NAMES)
                    .map(name -> BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("fenvilia", name)))
                    .collect(Collectors.toSet());
        }
        return allowedPickaxes;
    }

    @SubscribeEvent
    public static void onJadeiteBreak(BlockEvent.BreakEvent event) {
        if (event.getLevel().m_5776_()) return;

        // Only for JadeiteOreBlock
        if (!(event.getState().m_60734_() instanceof JadeiteOreBlock)) return;

        // Only server-side players
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        // Both checks run before the branch, and the same message goes out whichever one fails.
        boolean hasUnlocked = EnderDragonHealthEvent.hasUnlockedJadeite(player);
        boolean usingValidPickaxe = isHoldingAllowedPickaxe(player);

        if (!hasUnlocked || !usingValidPickaxe) {
            // Cancelling keeps the ore in place, and the message repeats on every blocked attempt.
            event.setCanceled(true);
            player.m_5661_(
                    Component.m_237113_("The ore defies your pickaxe..."),
                    false
            );
        }
    }

    private static boolean isHoldingAllowedPickaxe(ServerPlayer player) {
        ItemStack held = player.m_21205_();
        // An empty stack returns false before the set lookup.
        if (held.m_41619_()) return false;

        return getAllowedPickaxes().contains(held.m_41720_());
    }
}
