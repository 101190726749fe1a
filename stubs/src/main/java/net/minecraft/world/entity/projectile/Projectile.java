// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Hits living entities other than its owner. */
public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	/** Flies along the direction at the velocity, spread by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075 * inaccuracy;
		// The spread here is uniform, and the projectile is not turned to face its motion;
		// Minecraft uses a triangular spread.
		Vec3 direction = new Vec3(x, y, z).m_82541_().m_82520_((f_19796_.m_188500_() - 0.5) * spread, (f_19796_.m_188500_() - 0.5) * spread, (f_19796_.m_188500_() - 0.5) * spread);
		m_20256_(direction.m_82490_(velocity));
	}

	/** Shoots where the rotation (degrees) looks. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		// The shooter's own motion is not added here, though Minecraft adds it.
		m_6686_(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
	}

	/**
	 * Only living entities, and never the owner; Minecraft hits any pickable entity, the owner too
	 * once the projectile is clear of it.
	 */
	protected boolean m_5603_(Entity target) {
		return target instanceof LivingEntity && target != owner && target.m_6084_() && !target.m_5833_();
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	/** Stand-in: hits the first thing on the path of this tick's motion, then, unless that removed it, moves by the motion; false if it is gone. */
	protected boolean hitAndMove() {
		HitResult hit = findHit();
		if (hit != null && !m_9236_().f_46443_)
			m_6532_(hit);
		if (m_213877_())
			return false;
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		return true;
	}

	/** Stand-in: the first solid block on the path of this tick's motion, else the first entity it may hit there; null if none. */
	protected HitResult findHit() {
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		HitResult hit = null;
		BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
		int steps = (int) Math.ceil(motion.m_82553_() / 0.1);
		for (int i = 1; i <= steps && hit == null; i++) {
			Vec3 at = from.m_82549_(motion.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			BlockState state = m_9236_().m_8055_(pos);
			if (!pos.equals(last) && !state.m_60795_() && state.m_60734_().properties().hasCollision) {
				hit = new BlockHitResult(at, face(last, pos), pos, false);
				to = at;
			}
			last = pos;
		}
		double nearest = Double.MAX_VALUE;
		AABB path = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1.0);
		for (Entity entity : m_9236_().m_6249_(this, path, this::m_5603_)) {
			double t = clip(entity.m_20191_().m_82400_(0.3), from, to);
			if (t >= 0 && t < nearest) {
				nearest = t;
				hit = new EntityHitResult(entity, from.m_82549_(to.m_82546_(from).m_82490_(t)));
			}
		}
		return hit;
	}

	/** The face of pos that a path coming from the block before enters. */
	private static Direction face(BlockPos before, BlockPos pos) {
		if (pos.m_123341_() != before.m_123341_())
			return pos.m_123341_() > before.m_123341_() ? Direction.WEST : Direction.EAST;
		if (pos.m_123342_() != before.m_123342_())
			return pos.m_123342_() > before.m_123342_() ? Direction.DOWN : Direction.UP;
		return pos.m_123343_() > before.m_123343_() ? Direction.NORTH : Direction.SOUTH;
	}

	/** The fraction of the way from-to where it enters the box, or -1 if it misses. */
	private static double clip(AABB box, Vec3 from, Vec3 to) {
		double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_}, hi = {box.f_82291_, box.f_82292_, box.f_82293_};
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, end = {to.f_82479_, to.f_82480_, to.f_82481_};
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			double d = end[axis] - start[axis];
			if (Math.abs(d) < 1e-9) {
				if (start[axis] < lo[axis] || start[axis] > hi[axis])
					return -1;
				continue;
			}
			double t1 = (lo[axis] - start[axis]) / d, t2 = (hi[axis] - start[axis]) / d;
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? enter : -1;
	}
}
