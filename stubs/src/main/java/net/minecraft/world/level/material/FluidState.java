// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.material;

/** Empty, or a still water source. */
public class FluidState {
	public static final FluidState EMPTY = new FluidState(Fluids.f_76191_), WATER = new FluidState(Fluids.f_76193_);
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_76170_() {
		return !m_76178_();
	}

	public int m_76186_() {
		return m_76178_() ? 0 : 8;
	}

	public boolean m_76178_() {
		return fluid == Fluids.f_76191_;
	}
}
