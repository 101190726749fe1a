/*
 * Sends a HealthSyncPacket carrying 7 to Game.op through NetworkHandler, then checks that the
 * client's local player reports health 7.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.network.HealthSyncPacket;
import com.fenvilia.network.NetworkHandler;

import net.minecraft.client.Minecraft;

class NetworkTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void healthSyncSetsTheClientPlayersHealth() {
		Game.server.submit(() -> {
			NetworkHandler.sendToPlayer(new HealthSyncPacket(7f), Game.op);
			return null;
		});
		assertEquals(7f, Minecraft.m_91087_().f_91074_.m_21223_());
	}
}
