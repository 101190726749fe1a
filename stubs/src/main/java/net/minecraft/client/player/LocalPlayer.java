// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/** What the player was shown, chat and action bar, oldest first (stand-in only: the screen). */
	public final List<String> messages = new CopyOnWriteArrayList<>();

	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		m_20084_(profile.getId());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Formatting codes are stripped here, while Minecraft draws them as colours and styles.
		messages.add((actionBar ? "[action bar] " : "") + message.getString().replaceAll("\u00a7.", ""));
	}
}
