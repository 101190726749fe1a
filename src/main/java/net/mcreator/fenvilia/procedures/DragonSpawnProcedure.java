package net.mcreator.fenvilia.procedures;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DragonSpawnProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.level);
		}
	}

    public static void execute(Level world) {
        if (world.m_5776_()) return;

        if (!(world instanceof ServerLevel serverWorld)) return;

        // Only spawns every 30 seconds (600 ticks)
        if (serverWorld.m_46467_() % 600 != 0) return;

        // Only in The Nowhere dimension
        if (!world.m_46472_().m_135782_().toString().equals("fenvilia:the_nowhere")) return;

        // Each qualifying player can add one dragon per cycle. Several players above Y 120 can add
        // several at once.
        List<ServerPlayer> players = serverWorld.m_8795_(p -> true);
        for (ServerPlayer player : players) {
            double x = player.m_20185_();
            double y = player.m_20186_();
            double z = player.m_20189_();

            // Only spawn if the player is sufficiently high (Y >= 120)
            if (y < 120) continue;

            // Check if there is not too much EnderDragons (not spawn beyond 5)
            List<EnderDragon> dragons = serverWorld.m_45976_(EnderDragon.class, new AABB(x - 500, y - 500, z - 500, x + 500, y + 500, z + 500));
            if (dragons.size() >= 5) continue;

            // Spawn a dragon
            EnderDragon dragon = EntityType.f_20565_.m_20615_(serverWorld);
            if (dragon == null) continue;

            // Save the dragon's data and clear the Invulnerable flag on the copy
            CompoundTag tag = new CompoundTag();
            dragon.m_7380_(tag);
            tag.m_128379_("Invulnerable", false);

            // Position (in the air, near the player)
            dragon.m_6034_(x + (serverWorld.f_46441_.m_188500_() - 0.5) * 40, y + 20, z + (serverWorld.f_46441_.m_188500_() - 0.5) * 40);
            dragon.m_21153_(200.0f);
            dragon.m_20340_(false);
            serverWorld.m_7967_(dragon);
        }
    }
}
