/*
 * Draws client frames by calling mc.frame on the server thread and inspects the texts and blits
 * recorded in each GuiGraphics. icons() narrows the blits to those using the mod's icons texture.
 * The tests change the tier by command and flip the ModConfigConfiguration display flags, and they
 * restore each change in a finally block, so later tests and test classes see tier 2 and the
 * enabled displays again.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import com.fenvilia.network.HealthSyncPacket;
import com.fenvilia.network.NetworkHandler;

import net.mcreator.fenvilia.configuration.ModConfigConfiguration;
import net.mcreator.fenvilia.init.FenviliaModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/** The client's part: the tier's name and the health bars on the HUD, and the giant smoke particle. */
class HudTest {
	/**
	 * Blits with this texture make up the health bar; icons() keeps only these, in the order they
	 * were drawn.
	 */
	static final ResourceLocation ICONS = new ResourceLocation("fenvilia", "textures/screens/icons.png");
	static Minecraft mc;

	@BeforeAll
	static void boot() {
		Game.boot();
		mc = Minecraft.m_91087_();
	}

	static GuiGraphics frame() {
		return Game.get(mc::frame);
	}

	static List<GuiGraphics.Blit> icons(GuiGraphics frame) {
		return frame.blits.stream().filter(b -> b.texture().equals(ICONS)).toList();
	}

	@Test
	void theTiersNameIsDrawnAtTheTopRight() {
		// Tier 3 is drawn as gold "Obliteration!!" with a shadow at y 5, right-aligned 4 pixels
		// from the edge. With a width of 320 and a text width of 60, for example, x is 320 - 60 -
		// 4 = 256.
		Game.command(Game.op, "fenvilia difficulty 3");
		try {
			int width = mc.m_91268_().m_85445_();
			assertTrue(frame().texts.contains(new GuiGraphics.Text("§6Obliteration!!", width - mc.f_91062_.m_92895_("Obliteration!!") - 4, 5, 0xFFAA00, true)));
			ModConfigConfiguration.ENABLEDIFFICULTYDISPLAY.set(false);
			assertTrue(frame().texts.stream().noneMatch(t -> t.text().contains("Obliteration")));
		} finally {
			ModConfigConfiguration.ENABLEDIFFICULTYDISPLAY.set(true);
			Game.command(Game.op, "fenvilia difficulty 2");
		}
	}

	@Test
	void theHealthBarShowsTheSyncedHealthForASurvivalPlayer() {
		// A synced health of 15 drives the bar: a 90x9 frame taken from (0, 27) of the texture,
		// then an 88x7 fill taken from (1, 1) and drawn one pixel inside it. The bar sits 91
		// pixels left of the screen's centre and 39 above its bottom.
		Game.on(() -> NetworkHandler.sendToPlayer(new HealthSyncPacket(15f), Game.op));
		int x = mc.m_91268_().m_85445_() / 2 - 91, y = mc.m_91268_().m_85446_() - 39;
		GuiGraphics frame = frame();
		assertEquals(List.of(new GuiGraphics.Blit(ICONS, x, y, 0, 27, 90, 9), new GuiGraphics.Blit(ICONS, x + 1, y + 1, 1, 1, 88, 7)), icons(frame));
		// The fill is clipped, not shrunk: the scissor width divided by the GUI scale is 66, which
		// is 88 × 15 / 20.
		assertEquals(66, GL11.scissorBox[2] / (int) mc.m_91268_().m_85449_());
		assertTrue(frame.texts.stream().anyMatch(t -> t.text().equals("15 / 20")));

		Game.on(() -> mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200)));
		try {
			// With the effect applied, the fill's v becomes 63 instead of 1, so the bar draws from
			// another row of the texture.
			assertEquals(63, icons(frame()).get(1).v());
		} finally {
			Game.on(() -> mc.f_91074_.m_21195_(MobEffects.f_19614_));
		}

		ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.set(false);
		try {
			assertTrue(icons(frame()).isEmpty());
		} finally {
			ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.set(true);
		}
		// Once this ability flag of the op is set and a tick has passed, no icons are drawn. The
		// test ticks once after each change of the flag before it reads a frame.
		Game.on(() -> Game.op.m_150110_().f_35937_ = true);
		Game.server.runTicks(1);
		try {
			assertTrue(icons(frame()).isEmpty());
		} finally {
			Game.on(() -> Game.op.m_150110_().f_35937_ = false);
			Game.server.runTicks(1);
			Game.on(() -> mc.f_91074_.m_21153_(20f));
		}
	}

	@Test
	void theVanillaHeartsGiveWayToTheHealthBar() {
		ResourceLocation hearts = new ResourceLocation("minecraft", "textures/gui/icons.png");
		// While the custom display is on, no blit may use the vanilla icons texture, and switching
		// the flag off brings those blits back.
		assertTrue(frame().blits.stream().noneMatch(b -> b.texture().equals(hearts)));
		ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.set(false);
		try {
			assertTrue(frame().blits.stream().anyMatch(b -> b.texture().equals(hearts)));
		} finally {
			ModConfigConfiguration.ENABLECUSTOMARMORDISPLAY.set(true);
		}
	}

	@Test
	void giantSmokeRisesFadesAndGoesAfterItsLifetime() {
		TextureSheetParticle smoke = (TextureSheetParticle) Game.get(() -> {
			// The smoke is spawned at x 240000, away from every test's area, and read back as the
			// last entry of the particle list right after the spawn call.
			mc.f_91073_.m_7106_(FenviliaModParticleTypes.GIANT_SMOKE.get(), 240000.5, 100, 0.5, 0, 0, 0);
			return mc.f_91061_.particles.get(mc.f_91061_.particles.size() - 1);
		});
		// Size falls between 1.44 and 1.76, and lifetime between 80 and 400 ticks. The later
		// checks take the lifetime from the particle instead of assuming a fixed value.
		assertTrue(smoke.size() >= 1.44f && smoke.size() <= 1.76f, "size " + smoke.size());
		int lifetime = smoke.lifetime();
		assertTrue(lifetime >= 80 && lifetime <= 400, "lifetime " + lifetime);
		Game.server.runTicks(1);
		// After one tick, y has risen from 100 to 100.004 and alpha has dropped by 1/lifetime;
		// with a lifetime of 100, alpha reads 0.99.
		assertEquals(100.004, Game.get(smoke::y), 1e-9);
		assertEquals(1f - 1f / lifetime, Game.get(smoke::alpha), 1e-6);
		// After lifetime ticks in total the particle is still listed, and after one more it is
		// gone and its own check reports false.
		Game.server.runTicks(lifetime - 1);
		assertTrue(Game.get(() -> mc.f_91061_.particles.contains(smoke)));
		Game.server.runTicks(1);
		assertFalse(Game.get(() -> mc.f_91061_.particles.contains(smoke)));
		assertFalse(smoke.m_107276_());
	}
}
