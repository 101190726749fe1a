/*
 * Checks that the server writes one freeze-*.txt report into the game directory's freeze-reports
 * folder while its thread is kept busy, writes none while idle, and that the report names the
 * operator Dev and the overworld.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FreezeWatchdogTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void aBusyServerThreadIsReportedAndAnIdleOneIsNot() throws Exception {
		File reports = new File(Game.server.m_6237_(), "freeze-reports");
		Game.deleteTree(reports.toPath());
		Thread.sleep(1500);
		assertFalse(reports.exists(), "an idle server wrote a freeze report");
		// The task keeps the server thread spinning for 4 seconds, where the idle 1.5 second wait
		// before it produced no report.
		Game.server.submit(() -> {
			long end = System.currentTimeMillis() + 4000;
			while (System.currentTimeMillis() < end)
				Thread.onSpinWait();
			return null;
		});
		Thread.sleep(500);
		File[] written = reports.listFiles((dir, name) -> name.matches("freeze-.*\\.txt"));
		assertNotNull(written);
		assertEquals(1, written.length);
		assertTrue(Files.readString(written[0].toPath()).contains("Dev @ minecraft:overworld"));
	}
}
