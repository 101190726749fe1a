/*
 * Client-side textured particle that spawns with the given velocity at sixteen times a small
 * randomized base size, lives for a randomized span stretched fourfold, drifts upward under drag
 * and fades as its counter nears that span. GiantSmokeParticleProvider builds each particle and
 * hands it the shared SpriteSet that the constructor and every later update use to pick frames.
 */
package net.mcreator.fenvilia.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GiantSmokeParticle extends TextureSheetParticle {

	public static GiantSmokeParticle.GiantSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new GiantSmokeParticle.GiantSmokeParticleProvider(spriteSet);
	}

	public static class GiantSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GiantSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new GiantSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected GiantSmokeParticle(ClientLevel world, double x, double y, double z,
			double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.f_107219_ = false;
		this.f_107226_ = 0.0F;

		this.f_107215_ = vx;
		this.f_107216_ = vy;
		// Size example: a draw of 0.5 gives 0.1 × (0.5 × 0.2 + 0.9) = 0.1, and times 16 that is
		// 1.6.
		this.f_107217_ = vz;

		// Base smoke size (vanilla-ish scaling)
		float vanillaBaseScale = 0.1F * (this.f_107223_.m_188501_() * 0.2F + 0.9F);

		// Make everything 16x bigger
		this.f_107663_ = vanillaBaseScale * 16.0F;

		// Lifetime: random base, then stretched 4x
		this.f_107225_ = (int) (20.0D / (this.f_107223_.m_188500_() * 0.8D + 0.2D));
        
		// With a draw of 0.5 the base span is (int)(20 / 0.6) = 33, so after the fourfold stretch
		// the particle runs 132 counter steps.
		this.f_107225_ *= 4;
        
		// Pick the initial sprite
		this.m_108335_(spriteSet);
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;

		// The post-increment compares the old counter: with a span of 132, the step that lifts it
		// from 131 to 132 still runs and sets the fade value to 0, and the next step removes the
		// particle through m_107274_.
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
		} else {
			// Keep animating as lifetime progresses
			this.m_108339_(this.spriteSet);

			// Simple vanilla-style gravity / drag without randomness
			this.f_107216_ += 0.004D; // subtle upward float
			// Adding 0.004 before the 0.96 decay settles the vertical value near 0.096 if nothing
			// else alters it, since v = (v + 0.004) × 0.96 solves to v = 0.096.
			this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);

			this.f_107215_ *= 0.96D;
			this.f_107216_ *= 0.96D;
			this.f_107217_ *= 0.96D;

			// When f_107218_ is set, the horizontal components are multiplied by 0.96 × 0.7 =
			// 0.672 in that step.
			if (this.f_107218_) {
				this.f_107215_ *= 0.7D;
				this.f_107217_ *= 0.7D;
			}

			// Fade out
			this.f_107230_ = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
		}
	}
}
