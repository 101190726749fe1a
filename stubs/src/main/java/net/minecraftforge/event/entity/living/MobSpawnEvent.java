// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;

public class MobSpawnEvent extends LivingEvent {
	private final ServerLevelAccessor level;

	public MobSpawnEvent(Mob mob, ServerLevelAccessor level) {
		super(mob);
		this.level = level;
	}

	@Override
	public Mob getEntity() {
		return (Mob) super.getEntity();
	}

	public ServerLevelAccessor getLevel() {
		return level;
	}

	/** Before a spawned mob's finalizeSpawn runs; cancelled, it does not. */
	@Cancelable
	public static class FinalizeSpawn extends MobSpawnEvent {
		private final MobSpawnType spawnType;

		public FinalizeSpawn(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
			super(mob, level);
			this.spawnType = spawnType;
		}

		public MobSpawnType getSpawnType() {
			return spawnType;
		}
	}
}
