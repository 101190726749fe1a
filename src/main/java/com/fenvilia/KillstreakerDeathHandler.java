/*
 * Watches every living death and passes dying players to KillstreakerItem.onPlayerDeath, only on
 * the server side.
 */
package com.fenvilia;

import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** The Killstreaker resets on death, as its tooltip says. */
@Mod.EventBusSubscriber(modid = "fenvilia")
public class KillstreakerDeathHandler {

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		// Other entities and client-side levels fall through without any call.
		if (event.getEntity() instanceof Player player && !player.m_9236_().m_5776_())
			KillstreakerItem.onPlayerDeath(player);
	}
}
