// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private RemovalReason removalReason;
	private boolean invulnerable, onGround, noGravity;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private Pose pose = Pose.STANDING;
	private Collection<ItemEntity> capturedDrops;
	private Component customName;
	private final java.util.Set<String> tags = new java.util.HashSet<>();
	private final java.util.List<Entity> passengers = new java.util.ArrayList<>();
	private Entity vehicle;
	private int ticksFrozen;
	private float maxUpStep = 0.6F;
	private boolean silent;
	protected final SynchedEntityData f_19804_;
	public boolean f_19862_, f_19863_;
	public float f_19859_, f_19860_;
	private int remainingFireTicks;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public double f_19854_, f_19855_, f_19856_;
	public int f_19797_;
	public boolean f_19864_;
	private CompoundTag persistentData;
	public int f_19802_;
	public float f_19789_;
	public boolean f_19812_;
	/** Stand-in only: whether the player holds sneak. */
	public boolean shiftKeyDown;
	private boolean customNameVisible;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		dimensions = type.m_20680_();
		m_6034_(0, 0, 0);
		f_19804_ = new SynchedEntityData(this);
		m_8097_();
		eyeHeight = m_6380_(Pose.STANDING, dimensions);
	}

	protected void m_8097_() {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public void m_7350_(EntityDataAccessor<?> key) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	protected float m_6380_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	/** Takes the size the entity's pose gives it now, and rebuilds its box around its feet. */
	public void m_6210_() {
		dimensions = m_6972_(pose);
		eyeHeight = m_6380_(pose, dimensions);
		m_6034_(x, y, z);
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
		m_6210_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	/**
	 * Minecraft hands out ids from a shared counter, but this stub uses the identity hash, which
	 * need not be unique.
	 */
	public int m_19879_() {
		return System.identityHashCode(this);
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
	}

	public Level level() {
		return m_9236_();
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public Component m_7770_() {
		return customName;
	}

	public Component m_7755_() {
		if (customName != null)
			return customName;
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.m_237115_("entity." + key.m_135827_() + "." + key.m_135815_());
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 m_20299_(float partialTicks) {
		// Minecraft interpolates from the previous tick's position by partialTicks; this stub
		// ignores it.
		return m_146892_();
	}

	/** The direction straight up from the entity's view: its look turned ninety degrees upward. */
	public Vec3 m_20289_(float partialTicks) {
		double pitch = Math.toRadians(xRot - 90), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		if (dimensions == null)
			return;
		float w = m_20205_() / 2;
		bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		this.yRot = yRot;
		this.xRot = xRot;
		m_6034_(x, y, z);
	}

	public void m_6027_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_6027_(x, y, z);
	}

	public AABB m_20191_() {
		return bb;
	}

	public void m_20011_(AABB bb) {
		this.bb = bb;
	}

	public double m_20270_(Entity other) {
		return Math.sqrt(m_20280_(other));
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	/** Whether an explosion it causes may break that block. */
	public boolean m_7349_(net.minecraft.world.level.Explosion explosion, net.minecraft.world.level.BlockGetter level, BlockPos pos, BlockState state, float power) {
		return true;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** In water: the block at its feet is water (the stand-in's one fluid). */
	public boolean m_20069_() {
		return level.m_8055_(m_20183_()).m_278721_();
	}

	/** Moves by the motion as far as solid blocks let it; a blocked fall lands it. Blocks are whole cubes; entities do not collide. */
	public void m_6478_(MoverType type, Vec3 motion) {
		// Unlike Minecraft, no step-up by the max step height happens here.
		AABB box = bb;
		double dy = clip(box, 1, motion.f_82480_);
		box = box.m_82386_(0, dy, 0);
		double dx = clip(box, 0, motion.f_82479_);
		box = box.m_82386_(dx, 0, 0);
		double dz = clip(box, 2, motion.f_82481_);
		m_6034_(x + dx, y + dy, z + dz);
		f_19862_ = dx != motion.f_82479_ || dz != motion.f_82481_;
		f_19863_ = dy != motion.f_82480_;
		onGround = f_19863_ && motion.f_82480_ < 0;
		Vec3 d = deltaMovement;
		deltaMovement = new Vec3(dx != motion.f_82479_ ? 0 : d.f_82479_, f_19863_ ? 0 : d.f_82480_, dz != motion.f_82481_ ? 0 : d.f_82481_);
	}

	/** How far along the axis (0 x, 1 y, 2 z) the box may go before a block with collision stops it. */
	private double clip(AABB box, int axis, double d) {
		if (d == 0)
			return 0;
		double[] min = {box.f_82288_, box.f_82289_, box.f_82290_}, max = {box.f_82291_, box.f_82292_, box.f_82293_};
		int[] from = new int[3], to = new int[3];
		for (int a = 0; a < 3; a++) {
			double lo = a == axis ? Math.min(min[a], min[a] + d) : min[a], hi = a == axis ? Math.max(max[a], max[a] + d) : max[a];
			from[a] = (int) Math.floor(lo + 1.0E-7);
			to[a] = (int) Math.floor(hi - 1.0E-7);
		}
		// Only blocks ahead of the box can stop it.
		if (d > 0)
			from[axis] = Math.max(from[axis], (int) Math.ceil(max[axis] - 1.0E-7));
		else
			to[axis] = Math.min(to[axis], (int) Math.floor(min[axis] + 1.0E-7) - 1);
		for (int bx = from[0]; bx <= to[0]; bx++)
			for (int by = from[1]; by <= to[1]; by++)
				for (int bz = from[2]; bz <= to[2]; bz++) {
					BlockState state = level.m_8055_(new BlockPos(bx, by, bz));
					if (state.m_60795_() || !state.m_60734_().properties().hasCollision)
						continue;
					int b = axis == 0 ? bx : axis == 1 ? by : bz;
					if (d > 0 && b - max[axis] >= -1.0E-7)
						d = Math.min(d, b - max[axis]);
					else if (d < 0 && b + 1 - min[axis] <= 1.0E-7)
						d = Math.max(d, b + 1 - min[axis]);
				}
		return d;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/**
	 * Minecraft reports crouching from the crouching pose; this stub returns the sneak state.
	 */
	public boolean m_6047_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_5833_() {
		return false;
	}

	/**
	 * Always false here, even while riding, whereas Minecraft returns whether the entity has a
	 * vehicle.
	 */
	public boolean m_20159_() {
		return false;
	}

	public boolean m_6084_() {
		return removalReason == null;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	/**
	 * Minecraft also ends riding both ways and tells the level; this stub only records the first
	 * reason.
	 */
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	/** The stack dropped where the entity stands; while the entity dies, into its drops. */
	public ItemEntity m_19983_(ItemStack stack) {
		return m_20000_(stack, 0.0F);
	}

	public ItemEntity m_20000_(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || level.f_46443_)
			return null;
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
		item.m_32010_(10);
		if (capturedDrops != null)
			capturedDrops.add(item);
		else
			level.m_7967_(item);
		return item;
	}

	/** Forge: while set, dropped stacks go into the collection instead of the level; returns the old one. */
	public Collection<ItemEntity> captureDrops(Collection<ItemEntity> drops) {
		Collection<ItemEntity> old = capturedDrops;
		capturedDrops = drops;
		return old;
	}

	/** A player's right click on the entity. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public ItemEntity m_19998_(ItemLike item) {
		return m_19983_(new ItemStack(item));
	}

	/**
	 * Minecraft refuses new tags once an entity has 1024; this stub has no limit.
	 */
	public boolean m_20049_(String tag) {
		return tags.add(tag);
	}

	public java.util.Set<String> m_19880_() {
		return tags;
	}

	/**
	 * Always false here, while Minecraft reads the entity's invisible flag.
	 */
	public boolean m_20145_() {
		return false;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	/** The stand-in has no fall damage. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean m_6063_() {
		return true;
	}

	public float m_274421_() {
		return maxUpStep;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	protected void m_19915_(float yRot, float xRot) {
		this.yRot = yRot % 360.0F;
		this.xRot = xRot % 360.0F;
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	public int m_146891_() {
		return 140;
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public LivingEntity m_6688_() {
		return null;
	}

	/** Whether this side moves the entity: the server, unless a player rides and steers it. */
	public boolean m_6109_() {
		// This stub never checks for a steering player and returns true exactly on the server
		// side.
		return !level.f_46443_;
	}

	public double m_6048_() {
		return m_20206_() * 0.75;
	}

	/** Rides the vehicle: the rider follows it, placed on top of it each tick. */
	public boolean m_20329_(Entity vehicle) {
		// Minecraft first dismounts a rider from its old vehicle; this stub refuses instead.
		if (vehicle == this || this.vehicle != null)
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20340_(boolean visible) {
		customNameVisible = visible;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/**
	 * Always false here, while Minecraft takes fire immunity from the entity type.
	 */
	public boolean m_5825_() {
		return false;
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_142038_() {
		return false;
	}

	/**
	 * Minecraft also shortens the time by fire protection for living entities; this stub doesn't.
	 */
	public void m_20254_(int seconds) {
		if (remainingFireTicks < seconds * 20)
			remainingFireTicks = seconds * 20;
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public boolean m_6060_() {
		return !m_5825_() && remainingFireTicks > 0;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Plays nothing here, while Minecraft plays the sound at the entity unless it is silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
	}

	public void m_8119_() {
		m_6075_();
		if (vehicle != null)
			m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_(), vehicle.z);
	}

	/** Burning: one point of fire damage a second, then the fire goes out. */
	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19797_++;
		// Unlike Minecraft, water does not put the fire out here.
		if (remainingFireTicks > 0 && !level.f_46443_) {
			if (m_5825_())
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(m_269291_().m_269549_(), 1.0F);
				remainingFireTicks--;
			}
		}
		if (y < level.m_141937_() - 64)
			onBelowWorld();
	}

	/** More than 64 blocks below the world: gone. */
	protected void onBelowWorld() {
		m_146870_();
	}

	/** Forge: data mods keep on the entity, saved with it. */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/** Forge: moves the entity into another level, where the teleporter places it. */
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		// Minecraft builds a copy of the entity in the destination and removes the old one as
		// changed dimension; here the same object moves.
		if (!(level instanceof ServerLevel current) || current == destination || MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_())))
			return null;
		current.removeEntity(this);
		setLevel(destination);
		Entity placed = teleporter.placeEntity(this, current, destination, yRot, spawnPortal -> this);
		destination.m_7967_(placed);
		return placed;
	}
}
