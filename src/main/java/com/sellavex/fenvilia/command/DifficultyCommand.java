/*
 * Registers /fenvilia difficulty <level> with the command dispatcher. It writes the chosen level
 * into the server config as a double, saves it, and sends the caller a coloured confirmation that
 * names the level through getDifficultyName.
 */
package com.sellavex.fenvilia.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DifficultyCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("fenvilia")
                .then(
                    Commands.m_82127_("difficulty")
                        // Only allow players with operator level 2 (game master)
                        .requires(source -> source.m_6761_(2))
                        .then(
                            Commands.m_82129_("level", IntegerArgumentType.integer(0, 8))
                                .executes(ctx -> {
                                    // The integer argument is bounded to 0..8 before this lambda
                                    // runs, so the switch's default branch is never reached from
                                    // here.
                                    int level = IntegerArgumentType.getInteger(ctx, "level");

                                    // Save to server config
                                    ModConfigServerConfiguration.DIFFICULTYLEVEL.set((double) level);
                                    // save() follows set() so the change is written to the config
                                    // file rather than only held in memory.
                                    ModConfigServerConfiguration.DIFFICULTYLEVEL.save();

                                    String name = getDifficultyName(level);
                                    // The § pairs are Minecraft chat formatting codes that colour
                                    // the parts of the message.
                                    ctx.getSource().m_288197_(
                                        () -> Component.m_237113_("§aDifficulty set to §e" + level + " §7(" + name + ")"),
                                        true
                                    );
                                    // The level is used as the command's result value, so level 0
                                    // yields a result of 0.
                                    return level;
                                })
                        )
                )
        );
    }

    /**
     * Gives labels for the nine accepted levels; any other value maps to Unknown.
     */
    private static String getDifficultyName(int level) {
        return switch (level) {
            case 0 -> "Peaceful (Wimp...)";
            case 1 -> "Easy (Weak...)";
            case 2 -> "Normal (Annihilation!)";
            case 3 -> "Hard (Obliteration!!)";
            case 4 -> "Very Hard (Chaos!!!)";
            case 5 -> "Expert (Death!!!)";
            case 6 -> "Nightmare (Nightmare!!!!)";
            case 7 -> "Impossible (Extinction!!!!!)";
            case 8 -> "Hardcore (Sudden Death!)";
            default -> "Unknown";
        };
    }
}
