// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Strikes what stands within three blocks on its first tick (unless only visual), then goes. */
public class LightningBolt extends Entity {
	private ServerPlayer cause;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20879_(ServerPlayer cause) {
		this.cause = cause;
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19797_ == 1 && !visualOnly && !m_9236_().f_46443_) {
			// The game also sets blocks alight and posts a struck-by-lightning event.
			for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(3.0))) {
				entity.m_20254_(8);
				entity.m_6469_(m_269291_().m_269548_(), 5.0F);
			}
		}
		if (f_19797_ >= 2)
			m_146870_();
	}
}
