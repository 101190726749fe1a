/*
 * A boss entity on AbstractOmegaBossEntity that pulls targets toward itself and grows stronger in
 * water or rain. Each server tick, m_6075_ compares the water-or-rain state with the
 * waterBuffActive flag and only acts when the two differ. When the entity enters, three
 * MULTIPLY_BASE modifiers are added under fixed UUIDs along with a one-off heal; when it leaves,
 * the same UUIDs are removed. m_7327_ overrides a successful melee hit to change the target's
 * horizontal velocity. The death hook, attribute values and animation controllers follow the same
 * pattern as the other Omega variants.
 */
package net.mcreator.fenvilia.entity;

import com.sellavex.fenvilia.entity.AbstractOmegaBossEntity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.SilverfishLoyalistEntityDiesProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OmegaSeafishEntity extends AbstractOmegaBossEntity {

    /**
     * A GeckoLib cache for each instance, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Fixed UUIDs for the water buff modifiers
    private static final java.util.UUID WATER_SPEED_UUID  = java.util.UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567801");
    /**
     * Each attribute has its own UUID. applyModifier looks up this UUID to avoid adding a modifier
     * twice, and removeModifier removes it using the same UUID.
     */
    private static final java.util.UUID WATER_HEALTH_UUID = java.util.UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567802");
    private static final java.util.UUID WATER_DAMAGE_UUID = java.util.UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567803");

    // 25% buff amount in water
    private static final double BUFF_AMOUNT = 0.25;

    /**
     * Records whether the modifiers are currently on. Because of this flag, m_6075_ adds or
     * removes them only on the tick the state changes, not on every tick.
     */
    private boolean waterBuffActive = false;

    /**
     * The packet is ignored; the OMEGA_SEAFISH type from the registry is used.
     */
    public OmegaSeafishEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FenviliaModEntities.OMEGA_SEAFISH.get(), world);
    }

    public OmegaSeafishEntity(EntityType<OmegaSeafishEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void onHitEffect(LivingEntity target) {
        // No special hit effect
    }

    @Override
    protected String getDefaultTextureName() {
        return "seafish";
    }

    /**
     * Forge's spawn packet, so clients build the entity through Forge's networking.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * The superclass death handling runs before the loyalist procedure.
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        SilverfishLoyalistEntityDiesProcedure.execute(this);
    }

    /**
     * Pulls the target toward this entity on a successful hit.
     * Overrides horizontal velocity and keeps the target's vertical velocity.
     */
    @Override
    public boolean m_7327_(Entity target) {
        // The pull only happens if the superclass reports that the hit landed.
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof LivingEntity living) {
            // The direction comes from this entity's position minus the target's, normalized in
            // three dimensions, so height difference reduces the horizontal part. Example: self at
            // (0,0,0) and target at (3,0,4) give (-0.6,0,-0.8), and the target's new velocity is
            // (-1.5, current y, -2.0).
            Vec3 toSelf = this.m_20182_().m_82546_(living.m_20182_()).m_82541_();
            double pullStrength = 2.5;
            // Strongly pull horizontally toward the fish, keeping vertical motion
            Vec3 current = living.m_20184_();
            // This replaces the target's horizontal velocity instead of adding to it, so any
            // earlier knockback along x and z is lost.
            living.m_20334_(
                toSelf.f_82479_ * pullStrength,
                current.f_82480_,
                toSelf.f_82481_ * pullStrength
            );
        }
        return hit;
    }

    /**
     * Server side — checks whether in water or rain and applies/removes 25% attribute buffs accordingly.
     */
    @Override
    public void m_6075_() {
        // super runs first so the normal tick finishes before the buff state is checked.
        super.m_6075_();

        if (!this.m_9236_().f_46443_) {
            // Either m_20069_ or isInRain is enough to count as wet.
            boolean inWaterOrRain = this.m_20069_() || this.isInRain();

            // The flag is set only after the modifiers are applied, and cleared only after they
            // are removed.
            if (inWaterOrRain && !waterBuffActive) {
                applyWaterBuffs();
                waterBuffActive = true;
            } else if (!inWaterOrRain && waterBuffActive) {
                removeWaterBuffs();
                waterBuffActive = false;
            }
        }
    }

    private boolean isInRain() {
        // The check passes if m_46758_ is true for either the entity's block position or the
        // position given by m_7494_.
        return this.m_9236_().m_46758_(this.m_20183_())
            || this.m_9236_().m_46758_(this.m_20183_().m_7494_());
    }

    private void applyWaterBuffs() {
        // With MULTIPLY_BASE and 0.25, each modifier adds a quarter of the base value. Example:
        // base 1.0 becomes 1.25, 8500 becomes 10625, and 1500 becomes 1875, if no other modifiers
        // are present.
        applyModifier(Attributes.f_22279_, WATER_SPEED_UUID,  "Water speed buff",  BUFF_AMOUNT);
        applyModifier(Attributes.f_22276_, WATER_HEALTH_UUID, "Water health buff", BUFF_AMOUNT);
        applyModifier(Attributes.f_22281_, WATER_DAMAGE_UUID, "Water damage buff", BUFF_AMOUNT);
        // Instantly heal so the health bonus is immediately felt
        float bonusHp = (float)(this.m_21233_() * BUFF_AMOUNT);
        // bonusHp is a quarter of m_21233_ read after the modifiers are in place. For example,
        // 10625 gives a heal of 2656.25. No matching reduction happens in removeWaterBuffs.
        this.m_5634_(bonusHp);
    }

    private void removeWaterBuffs() {
        // Removes the modifiers by UUID in the same order they were added.
        removeModifier(Attributes.f_22279_, WATER_SPEED_UUID);
        removeModifier(Attributes.f_22276_, WATER_HEALTH_UUID);
        removeModifier(Attributes.f_22281_, WATER_DAMAGE_UUID);
    }

    private void applyModifier(net.minecraft.world.entity.ai.attributes.Attribute attribute,
                               java.util.UUID uuid, String name, double amount) {
        AttributeInstance inst = this.m_21051_(attribute);
        // Does nothing if the attribute instance is missing or a modifier with this UUID is
        // already there, so calling it again does not stack the buff.
        if (inst != null && inst.m_22111_(uuid) == null) {
            inst.m_22118_(new AttributeModifier(uuid, name, amount,
                AttributeModifier.Operation.MULTIPLY_BASE));
        }
    }

    private void removeModifier(net.minecraft.world.entity.ai.attributes.Attribute attribute,
                                java.util.UUID uuid) {
        // The only guard is against a missing attribute instance; the UUID is passed to m_22120_
        // whether or not it is present.
        AttributeInstance inst = this.m_21051_(attribute);
        if (inst != null) {
            inst.m_22120_(uuid);
        }
    }

    public static void init() {}

    /**
     * Mob defaults plus six overrides. These base values are what the 25% water modifiers are
     * calculated from.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 1.0);
        builder = builder.m_22268_(Attributes.f_22276_, 8500);
        builder = builder.m_22268_(Attributes.f_22284_, 21);
        builder = builder.m_22268_(Attributes.f_22281_, 1500);
        builder = builder.m_22268_(Attributes.f_22277_, 32);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }

    /**
     * "procedure" has a 0-tick transition and "movement" has a 4-tick blend. Both use predicates
     * inherited from the superclass.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController(this, "procedure", 0, this::procedurePredicate));
        data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
