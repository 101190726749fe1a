/*
 * A projectile that is shot like an arrow but acts as a giant snowball. Its size is a synced scale
 * value, 5 by default, that is saved to and loaded from NBT and multiplies the hitbox. On the
 * server, any hit either freezes nearby water (when the projectile is in or over water) or causes
 * a block-breaking explosion, and then the projectile is removed. The static shoot overloads
 * build, aim, add and sound the projectile in one call, either from the shooter's own facing or
 * aimed at a target.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class-level annotation strips only the ItemSupplier interface from the dedicated-server
 * class, because the item icon is used only for client rendering.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class TitanSnowballEntity extends AbstractArrow implements ItemSupplier {
    /**
     * One shared stack is returned both as the rendered icon and as the pickup item, so callers
     * must not change it.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42452_);
    /**
     * Float synced to clients so that both sides compute the same enlarged hitbox.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(TitanSnowballEntity.class, EntityDataSerializers.f_135029_);
    private static final float SCALE_FACTOR = 5.0F;

    public TitanSnowballEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(FenviliaModEntities.TITAN_SNOWBALL.get(), world);
    }

    public TitanSnowballEntity(EntityType<? extends TitanSnowballEntity> type, Level world) {
        super(type, world);
    }

    public TitanSnowballEntity(EntityType<? extends TitanSnowballEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    public TitanSnowballEntity(EntityType<? extends TitanSnowballEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    /**
     * Registers the scale with its default of 5 before any save data is read, so getScale never
     * reads an undefined key.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SCALE, SCALE_FACTOR);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128350_("Scale", getScale());
    }

    /**
     * Older saves without a "Scale" tag keep the default value of 5 instead of reading 0.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Scale"))
            this.f_19804_.m_135381_(SCALE, compound.m_128457_("Scale"));
    }

    public float getScale() {
        return this.f_19804_.m_135370_(SCALE).floatValue();
    }

    /**
     * The dimensions are refreshed right away so that the hitbox on the calling side follows the
     * new scale without waiting for the sync callback.
     */
    public void setScale(float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
        m_6210_();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack m_7846_() {
        return PROJECTILE_ITEM;
    }

    protected ItemStack m_7941_() {
        return PROJECTILE_ITEM;
    }

    /**
     * Lowers the hit entity's stuck-arrow count by one right after the base handling, so this
     * projectile doesn't add a lodged arrow to the target.
     */
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        entity.m_21317_(entity.m_21234_() - 1);
    }

    /**
     * Clients receive the new scale through this callback and rebuild their hitbox from it, which
     * keeps the collision sizes the same on both sides.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        if (SCALE.equals(key)) {
            m_6210_();
        }
    }

    /**
     * Removes the projectile as soon as it sticks in the ground, so it never stays lodged the way
     * an arrow would.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.f_36703_)
            m_146870_();
    }

    /**
     * The base handling runs first, and only the server then applies the effect and removes the
     * entity, so the freeze or explosion happens exactly once.
     */
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            // Counts as in water when the entity is flagged as in water or when its own block
            // holds the water fluid type, so a hit on the surface still freezes.
            boolean inWater = (m_20069_() || m_9236_().m_6425_(m_20183_()).m_76152_() == Fluids.f_76193_);
            if (inWater) {
                freezeWater();
            } else {
                // Power 8 explosion at the projectile's position, which can break blocks.
                m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 8.0F, Level.ExplosionInteraction.BLOCK);
            }
            m_146870_();
        }
    }

    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
    }

    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
    }

    /**
     * Scans a 7×7×7 cube (343 positions) around the projectile's block and turns the qualifying
     * water into the iceState block, then plays one glass-break sound.
     */
    private void freezeWater() {
        BlockPos center = m_20183_();
        int radius = 3;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    FluidState fluid = m_9236_().m_6425_(pos);
                    if (fluid.m_76152_() == Fluids.f_76193_ || fluid.m_76152_() == Fluids.f_76192_) {
                        BlockState iceState = Blocks.f_50126_.m_49966_();
                        // Only source blocks or fluid at full amount (8) are replaced, so thin
                        // flowing edges stay liquid.
                        if (fluid.m_76170_() || fluid.m_76186_() >= 8) {
                            // Flag 3 notifies neighbouring blocks and sends the change to clients,
                            // and the game event lets listeners react to the block placement.
                            m_9236_().m_7731_(pos, iceState, 3);
                            m_9236_().m_220407_(GameEvent.f_157797_, pos, GameEvent.Context.m_223722_(iceState));
                        }
                    }
                }
            }
        }
        // The pitch is 0.8 plus a random value times 0.4, which gives a range of 0.8 to 1.2.
        m_9236_().m_5594_(null, center, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.BLOCKS, 1.2F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
    }

    /**
     * Width and height are multiplied by the scale while the fixed flag is kept, so at scale 5 a
     * 0.5 by 0.5 base becomes 2.5 by 2.5.
     */
    public EntityDimensions m_6972_(Pose pose) {
        EntityDimensions base = super.m_6972_(pose);
        float scale = getScale();
        return new EntityDimensions(base.f_20377_ * scale, base.f_20378_ * scale, base.f_20379_);
    }

    /**
     * The eye sits at half the scaled height, so it stays centred as the scale grows.
     */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.5F;
    }

    public static TitanSnowballEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 1.6F, 5.0D, 5);
    }

    /**
     * The pull strength scales the default speed of 1.6, so a pull of 0.5 gives a speed of 0.8 and
     * a full pull of 1.0 gives 1.6.
     */
    public static TitanSnowballEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        return shoot(world, entity, source, pullingPower * 1.6F, 5.0D, 5);
    }

    /**
     * Spawns from the shooter, aims along the shooter's pitch and yaw with an inaccuracy of 1.0,
     * and sets the damage and knockback before the entity is added to the world.
     */
    public static TitanSnowballEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        TitanSnowballEntity snowball = new TitanSnowballEntity(FenviliaModEntities.TITAN_SNOWBALL.get(), entity, world);
        snowball.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
        snowball.m_36781_(damage);
        snowball.m_36735_(knockback);
        // The projectile is silenced so that its own flight and impact sounds don't play, and the
        // throw sound below is played once at the shooter instead.
        snowball.m_20225_(true);
        world.m_7967_(snowball);
        world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1.0F, 0.8F + random.m_188501_() * 0.4F);
        return snowball;
    }

    /**
     * The fixed aiming overload for mobs uses speed 1.6, inaccuracy 8, damage 5 and knockback 5,
     * and a flat throw pitch.
     */
    public static TitanSnowballEntity shoot(LivingEntity entity, LivingEntity target) {
        TitanSnowballEntity snowball = new TitanSnowballEntity(FenviliaModEntities.TITAN_SNOWBALL.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // Aims 1.1 blocks below the target's eye height.
        double dy = target.m_20188_() - entity.m_20188_() - 1.1D;
        double dz = target.m_20189_() - entity.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // Raises the aim by 20% of the horizontal distance to allow for the drop; at 10 blocks
        // with level eyes, dy = -1.1 + 2.0 = 0.9.
        snowball.m_6686_(dx, dy + dist * 0.2D, dz, 1.6F, 8.0F);
        snowball.m_36781_(5.0D);
        snowball.m_36735_(5);
        snowball.m_20225_(true);
        entity.m_9236_().m_7967_(snowball);
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1.0F, 1.0F);
        return snowball;
    }
}
