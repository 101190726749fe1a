/*
 * Makes a melee hit with a main-hand weapon carrying the SHURIKEN enchantment jump on to other
 * living entities nearby. The attack handler starts a chain at the struck target with an empty set
 * of hit entities. chainAttack plays a sound and particles on each target, deals extra damage,
 * then picks a random unhit living entity within range and recurses. The set is shared down the
 * chain, so no entity is struck twice in one chain.
 */
package com.fenvilia.events;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShurikenEnchantmentHandler {

    /**
     * Radius in blocks of the search box around each target, and the number of targets a chain can
     * reach, counting the first.
     */
    private static final double CHAIN_RANGE = 8.0D;
    private static final int MAX_CHAIN_LENGTH = 8;

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Entity target = event.getTarget();
        if (!(target instanceof LivingEntity livingTarget)) {
            return;
        }

        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();
        int level = EnchantmentHelper.m_44843_(
                FenviliaModEnchantments.SHURIKEN.get(), weapon);

        // Only whether the enchantment is present matters; a higher level does not change range,
        // length or damage.
        if (level <= 0) {
            return;
        }

        Set<LivingEntity> hitEntities = new HashSet<>();
        chainAttack(player, livingTarget, hitEntities, 1);
    }

    private static void chainAttack(Player player, LivingEntity target,
                                    Set<LivingEntity> hitEntities, int currentChain) {

        // Does nothing outside a server level, so sounds, particles and damage are all handled on
        // the server.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Recorded before the search below, so the current target is excluded from later hops.
        hitEntities.add(target);

        serverLevel.m_5594_(null, target.m_20183_(),
                SoundEvents.f_12520_,
                SoundSource.PLAYERS, 0.7F, 1.3F);

        serverLevel.m_8767_(ParticleTypes.f_123797_,
                target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(),
                8, 0.2, 0.2, 0.2, 0.1);

        // Damage is half the attack damage attribute multiplied by what m_36403_ returns for 0.5.
        // With an attribute of 6 and a result of 1, each target takes 3.
        double base = player.m_21133_(Attributes.f_22281_);
        float dmg = (float)(player.m_36403_(0.5F) * base * 0.5D);
        // The first target also takes this extra damage on top of the normal attack, because the
        // attack event is not cancelled.
        target.m_6469_(serverLevel.m_269111_().m_269075_(player), dmg);

        // The chain count starts at 1 for the first target, so the chain stops after the eighth.
        if (currentChain >= MAX_CHAIN_LENGTH) return;

        // Candidates are living entities that are alive, lie in a box grown 8 blocks around the
        // target's block position, and are not the player, the current target or anything already
        // hit.
        List<LivingEntity> nearby = serverLevel.m_6443_(
                LivingEntity.class,
                new AABB(target.m_20183_()).m_82400_(CHAIN_RANGE),
                e -> e != player
                        && e != target
                        && !hitEntities.contains(e)
                        && e.m_6084_()
        );

        if (nearby.isEmpty()) return;

        // Picks among the candidates with equal chance, using the level's random source.
        LivingEntity next = nearby.get(serverLevel.f_46441_.m_188503_(nearby.size()));
        chainAttack(player, next, hitEntities, currentChain + 1);
    }
}
