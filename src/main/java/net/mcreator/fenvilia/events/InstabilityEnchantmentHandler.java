/*
 * Sets off an explosion whenever a player strikes a living entity with an Instability-enchanted
 * main-hand item, on the server only.
 */
package net.mcreator.fenvilia.events;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InstabilityEnchantmentHandler {

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        Entity target = event.getTarget();
        ItemStack weapon = player.getMainHandItem();

        // The cast to ServerLevel below depends on this client check having returned early.
        if (target.level().isClientSide) {
            return; // Skip logic on the client side
        }

        int level = EnchantmentHelper.getItemEnchantmentLevel(FenviliaModEnchantments.INSTABILITY.get(), weapon);
        if (level > 0 && target.isAlive()) {
            ServerLevel world = (ServerLevel) target.level();
            // Power is 4 per level, so level 3 gives 12; the blast is centred on the attacker, not
            // the target, names the player as its source, lights no fire and can break blocks.
            float power = 4.0F * level;
            world.explode(player, player.getX(), player.getY(), player.getZ(), power, false, Level.ExplosionInteraction.BLOCK);
        }
    }
}
