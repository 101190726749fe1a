/*
 * A doll item that, when used on the server, replies according to the player's current dimension
 * and, from The End, moves the player to the mod's the_void dimension. m_7203_ branches on the
 * dimension key and calls sayRandom to pick a line. In The End, isDragonAlive decides whether the
 * player may leave, and teleportWithDoll moves them with a custom ITeleporter. Each branch that
 * replies or teleports sets a 40-tick cooldown, except the branch where the void dimension is
 * missing. A dimension outside the five handled keys does nothing.
 */
package net.mcreator.fenvilia.item;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;

public class CreepyWitherDollItem extends Item {
    /**
     * sayRandom picks from these arrays. A one-line array always gives that line, and
     * VOID_MESSAGES gives either of its two lines with equal chance.
     */
    private static final String[] OVERWORLD_MESSAGES = {
            "§5(The ancient cries still abode. It's as if they are saying \"All things must End\")"
    };
    private static final String[] NETHER_MESSAGES = {
            "§5(You hear the distant cries of a long, forgotten voice.)"
    };
    private static final String[] DRAGON_ALIVE_MESSAGES = {
            "§5I can't do that when the Ender Dragon's still here! Kill it first!"
    };
    private static final String[] VOID_MESSAGES = {
            "§5More food has come for you Master!",
            "§5Stop talking to me and feed my master!"
    };
    private static final String[] NOWHERE_MESSAGES = {
            "§5Why have you brought me here? Get me out!"
    };
    private static final Random RANDOM = new Random();
    /**
     * The two mod dimension keys are compared with equals against the current dimension. VOID_KEY
     * also looks up the teleport destination.
     */
    private static final ResourceKey<Level> VOID_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", "the_void"));
    private static final ResourceKey<Level> NOWHERE_KEY = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", "the_nowhere"));

    public CreepyWitherDollItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!world.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // If m_41519_ reports this item, the use ends here with no message and no new
            // cooldown.
            if (serverPlayer.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19098_(itemstack);
            }

            ResourceKey<Level> currentDim = world.m_46472_();
            // Overworld
            if (currentDim == Level.f_46428_) {
                serverPlayer.m_36335_().m_41524_(this, 40);
                sayRandom(player, OVERWORLD_MESSAGES);
            }
            // Nether
            else if (currentDim == Level.f_46429_) {
                serverPlayer.m_36335_().m_41524_(this, 40);
                sayRandom(player, NETHER_MESSAGES);
            }
            // End
            else if (currentDim == Level.f_46430_) {
                ServerLevel endWorld = serverPlayer.f_8924_.m_129880_(Level.f_46430_);
                // If the End level lookup gives null, it counts as no dragon, so the teleport
                // branch runs.
                if (endWorld != null && isDragonAlive(endWorld)) {
                    serverPlayer.m_36335_().m_41524_(this, 40);
                    sayRandom(player, DRAGON_ALIVE_MESSAGES);
                } else {
                    // Teleport to The Void with doll in hand
                    ServerLevel voidWorld = serverPlayer.f_8924_.m_129880_(VOID_KEY);
                    if (voidWorld != null) {
                        serverPlayer.m_36335_().m_41524_(this, 40);
                        // The coordinates are read before the move, so the player arrives at the
                        // same x, y, z in the destination. The message is sent afterwards.
                        teleportWithDoll(serverPlayer, voidWorld, player.m_20185_(), player.m_20186_(), player.m_20189_());
                        sayRandom(player, VOID_MESSAGES);
                    } else {
                        // No cooldown is set here, so the player can try again at once.
                        player.m_5661_(Component.m_237113_("§cVoid dimension not found!"), true);
                    }
                }
            }
            // If already in The Void
            else if (currentDim.equals(VOID_KEY)) {
                serverPlayer.m_36335_().m_41524_(this, 40);
                // Sends one fixed line directly instead of a random pick from VOID_MESSAGES.
                player.m_5661_(Component.m_237113_("§5Stop talking to me and feed my Master!"), false);
            }
            // If already in The Nowhere
            else if (currentDim.equals(NOWHERE_KEY)) {
                serverPlayer.m_36335_().m_41524_(this, 40);
                sayRandom(player, NOWHERE_MESSAGES);
            }
        }
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    private void sayRandom(Player player, String[] messages) {
        // nextInt(length) gives an index from 0 to length-1. An empty array would throw, so every
        // message array needs at least one line.
        String msg = messages[RANDOM.nextInt(messages.length)];
        player.m_5661_(Component.m_237113_(msg), false);
    }

    private boolean isDragonAlive(ServerLevel endWorld) {
        // Returns true if any Ender Dragon is alive in The End
        return !endWorld.m_8857_().isEmpty();
    }

    /**
     * The entity that repositionEntity.apply(false) returns in dest is moved to the captured x, y,
     * z with m_6021_. That makes the landing spot the source position, not one chosen in
     * destWorld.
     */
    private void teleportWithDoll(ServerPlayer serverPlayer, ServerLevel destWorld, double x, double y, double z) {
        serverPlayer.changeDimension(destWorld, new ITeleporter() {
            @Override
            public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel dest, float yaw, Function<Boolean, Entity> repositionEntity) {
                Entity e = repositionEntity.apply(false);
                e.m_6021_(x, y, z);
                return e;
            }
        });
    }
}
