// The example console (stand-in only, not Minecraft's Main): loads Fenvilia, starts the server with one operator player and runs typed commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws IOException, InterruptedException {
		ModLoader.load();
		MinecraftServer server = ModLoader.startServer();
		ServerPlayer player = server.submit(() -> server.m_6846_().login("Dev", 4));
		System.out.println("Dev joined the game as an operator. Type commands without '/'; 'stop' or the end of input quits.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String command = line.trim();
			if (!command.isEmpty())
				server.submit(() -> server.m_129892_().m_230957_(player.m_20203_(), command));
			Thread.sleep(50);
		}
		server.m_7570_(true);
		System.out.println("Server stopped.");
	}
}
