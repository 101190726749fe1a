/*
 * Checks the server difficulty setting through the fenvilia difficulty command, and the client
 * display switches through their toml files. Configs are reloaded from disk to prove that values
 * survive a restart.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.configuration.ModConfigConfiguration;
import net.mcreator.fenvilia.configuration.ModConfigServerConfiguration;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;

class ConfigTest {
	/**
	 * Both files sit in the config folder under the game directory; the tests read and rewrite
	 * them directly.
	 */
	private static final Path SERVER_FILE = ModLoader.GAME_DIR.resolve("config/fenvilia-server.toml");
	private static final Path CLIENT_FILE = ModLoader.GAME_DIR.resolve("config/fenvilia-client.toml");

	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/** Back to the default tier, which changes nothing, for the other tests on the shared server. */
	@AfterEach
	void backToTheDefaultTier() {
		Game.command(Game.op, "fenvilia difficulty 2");
	}

	@Test
	void operatorSetsTheDifficultyAndTheFileKeepsItForTheNextStart() throws IOException {
		assertEquals(List.of("Difficulty set to 3 (Hard (Obliteration!!))"), Game.command(Game.op, "fenvilia difficulty 3"));
		// The command writes through to the file at once, and the value is stored as a decimal.
		assertTrue(Files.readString(SERVER_FILE).contains("Difficulty = 3.0"));
		// Reloading from disk shows that the saved 3.0 is what a fresh start would read.
		ModLoader.loadConfigs(ModConfig.Type.SERVER);
		assertEquals(3.0, ModConfigServerConfiguration.DIFFICULTYLEVEL.get());
	}

	@Test
	void outOfRangeLevelsAndPlayersBelowLevelTwoAreRefused() {
		Game.command(Game.op, "fenvilia difficulty 5");
		// The range is 0 to 8, and both out-of-range replies come from the integer argument
		// parser.
		assertEquals(List.of("Integer must not be more than 8, found 9"), Game.command(Game.op, "fenvilia difficulty 9"));
		assertEquals(List.of("Integer must not be less than 0, found -1"), Game.command(Game.op, "fenvilia difficulty -1"));
		// A player at level 1 sees a parse error, not a permission message.
		assertEquals(List.of("Incorrect argument for command"), Game.command(Game.login("Guest", 1), "fenvilia difficulty 1"));
		// None of the three refused commands changed the 5 set at the start.
		assertEquals(5.0, ModConfigServerConfiguration.DIFFICULTYLEVEL.get());
	}

	@Test
	void clientDisplaysDefaultToTrueAndAreReadBackFromTheFile() throws IOException {
		assertTrue(ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get());
		assertTrue(ModConfigConfiguration.ENABLEDIFFICULTYDISPLAY.get());
		// The original text is kept so the finally block can restore and reload it even when an
		// assertion fails.
		String original = Files.readString(CLIENT_FILE);
		try {
			Files.writeString(CLIENT_FILE, original.replace("\"Armor Display\" = true", "\"Armor Display\" = false"));
			ModLoader.loadConfigs(ModConfig.Type.CLIENT);
			assertFalse(ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.get());
			// Only the armor key was rewritten, so the difficulty display must stay true.
			assertTrue(ModConfigConfiguration.ENABLEDIFFICULTYDISPLAY.get());
		} finally {
			Files.writeString(CLIENT_FILE, original);
			ModLoader.loadConfigs(ModConfig.Type.CLIENT);
		}
	}
}
