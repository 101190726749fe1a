/*
 * Boss built on AbstractOmegaBossEntity that supplies its texture name, a fixed set of attributes,
 * two GeckoLib animation controllers and a death hook. Animation state for each entity is kept in
 * one cache created with the entity. When it dies, the base death handling runs first and
 * SilverfishLoyalistEntityDiesProcedure then receives this entity.
 */
package net.mcreator.fenvilia.entity;

import com.sellavex.fenvilia.entity.AbstractOmegaBossEntity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.SilverfishLoyalistEntityDiesProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VoidfishEntity extends AbstractOmegaBossEntity {

    /**
     * Created in the field initialiser, so each entity owns its own cache, and
     * getAnimatableInstanceCache returns that same object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public VoidfishEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(FenviliaModEntities.VOIDFISH.get(), world);
    }

    public VoidfishEntity(EntityType<VoidfishEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void onHitEffect(LivingEntity target) {
        // This fish has no hit effect.
    }

    @Override
    protected String getDefaultTextureName() {
        return "enderfish";
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Runs after the superclass death handling has finished, so whatever that handling does
        // has already happened when the procedure starts.
        SilverfishLoyalistEntityDiesProcedure.execute(this);
    }

    public static void init() {}

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's base builder and sets six attribute values in turn (1.0, 8500, 21,
        // 1500, 32, 1); each m_22268_ call returns the builder, and the builder is reassigned to
        // keep the chain.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 1.0);
        builder = builder.m_22268_(Attributes.f_22276_, 8500);
        builder = builder.m_22268_(Attributes.f_22284_, 21);
        builder = builder.m_22268_(Attributes.f_22281_, 1500);
        builder = builder.m_22268_(Attributes.f_22277_, 32);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The procedure controller switches clips with a 0-tick transition, while the movement
        // controller blends over 4 ticks.
        data.add(new AnimationController(this, "procedure", 0, this::procedurePredicate));
        data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
