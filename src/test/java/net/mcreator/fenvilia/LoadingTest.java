/*
 * Boots the game once, then checks that six named sounds are registered under the fenvilia
 * namespace. It also checks that the objects held by FenviliaModSounds, FenviliaSounds and
 * FenviliaModParticleTypes are the same instances the Forge registries return for their names.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.events.FenviliaSounds;

import net.mcreator.fenvilia.init.FenviliaModParticleTypes;
import net.mcreator.fenvilia.init.FenviliaModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void bothSoundRegistersAndTheParticleTypeResolve() {
		// Only presence is checked here, and the message is the name itself, so a failure says
		// which sound is missing.
		for (String name : new String[] { "riff", "titanswing", "witherzilla_death", "witherzilla_hurt", "witherzilla_living", "witherzilla_spawn" })
			assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("fenvilia", name)), name);
		assertSame(FenviliaModSounds.TITANSWING.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenvilia:titanswing")));
		assertSame(FenviliaSounds.WITHERZILLA_SPAWN.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenvilia:witherzilla_spawn")));
		assertSame(FenviliaModParticleTypes.GIANT_SMOKE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("fenvilia:giant_smoke")));
	}
}
