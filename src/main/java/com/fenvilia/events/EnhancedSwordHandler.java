/*
 * Turns the named weapons into area weapons on the Forge event bus: an attack on an entity, or an
 * empty left click, becomes a box-shaped sweep, and right clicks while player.m_6047_() holds
 * start a charge that ends in a dash. The right-click handlers record a ChargingState per player
 * id. onPlayerTick then runs handleCharging, which counts ticks and calls performDash, and then
 * handleDashing, which slashes nearby entities while the dash stays fast enough. Both sweeps go
 * through attackEntity for damage, knockback, sound and durability. The two static maps are the
 * only shared state and are cleared per player on logout.
 */
package com.fenvilia.events;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles the right-click charging dash, left-click AOE attack,
 * and dash-collision slash for the enhanced swords.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnhancedSwordHandler {

    /**
     * Entries are matched as substrings of the item's string form, so any item whose name contains
     * one of them, with any namespace, prefix or suffix, counts as enhanced.
     */
    private static final Set<String> ENHANCED_SWORDS = new HashSet<>();
    static {
        ENHANCED_SWORDS.add("demontium_sword");
        ENHANCED_SWORDS.add("harcadium_sword");
        ENHANCED_SWORDS.add("withrenium_sword");
        ENHANCED_SWORDS.add("titanus_sword");
        ENHANCED_SWORDS.add("abyss_sword");
        ENHANCED_SWORDS.add("adminium_sword");
        ENHANCED_SWORDS.add("adamantium_sword");
        ENHANCED_SWORDS.add("ultima_blade");
        ENHANCED_SWORDS.add("optima_axe");
    }

    /**
     * Top dash speed at full charge; handleDashing also divides the velocity length by it, so
     * changing it moves the slash threshold too.
     */
    private static final double DASH_SPEED = 4.0;
    private static final double EXTENDED_REACH = 7.0;
    private static final double AOE_SIZE = 7.0;
    /**
     * Slashing needs the velocity length to exceed 0.25 × 4.0, that is more than 1.0 per tick.
     */
    private static final double DASH_DAMAGE_THRESHOLD = 0.25;
    /**
     * With a weapon totalling 10 damage, each dash slash deals 3.5.
     */
    private static final double DASH_DAMAGE_MULTIPLIER = 0.35;
    private static final int CHARGE_TICKS = 20; // 1 full second

    /**
     * Entries stay after a charge ends, with chargeTicks at -1, until a new right click reuses
     * them or the player logs out.
     */
    private static final Map<UUID, ChargingState> chargingPlayers = new HashMap<>();
    private static final Map<UUID, DashState> dashingPlayers = new HashMap<>();

    /**
     * chargeTicks runs from 0 to CHARGE_TICKS while charging and is -1 once spent; lastRightClick
     * holds the System.currentTimeMillis() value of the latest click.
     */
    private static class ChargingState {
        int chargeTicks = 0;
        long lastRightClick = 0;
        ItemStack weapon = ItemStack.f_41583_;
    }

    /**
     * ticksRemaining drops by one per player tick; weapon is the charge's stack, which each slash
     * uses for damage and durability.
     */
    private static class DashState {
        int ticksRemaining = 0;
        ItemStack weapon = ItemStack.f_41583_;
    }

    /**
     * A stack whose m_41619_() is true is rejected before its item is read.
     */
    private static boolean isEnhancedSword(ItemStack stack) {
        if (stack.m_41619_()) return false;
        String registryName = stack.m_41720_().toString();
        return ENHANCED_SWORDS.stream().anyMatch(registryName::contains);
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();
        if (!isEnhancedSword(weapon)) return;

        // Cancelling stops the normal single-target hit, so damage comes only from the sweep,
        // which hits the target only if it lies inside the box.
        event.setCanceled(true);
        performExtendedReachAttack(player, weapon);
    }

    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();
        if (!isEnhancedSword(weapon)) return;
        // Unlike onAttackEntity, this event is not cancelled.
        performExtendedReachAttack(player, weapon);
    }

    /**
     * Performs an AOE attack in a 7-block box centred 3.5 blocks in front of the player's eyes.
     */
    private static void performExtendedReachAttack(Player player, ItemStack weapon) {
        Level level = player.m_9236_();
        // When level.f_46443_ is set, there is no damage, no particles and no sound.
        if (level.f_46443_) return;

        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20154_();
        Vec3 centerPos = eyePos.m_82549_(lookVec.m_82490_(3.5));

        // The box spans centerPos ± 3.5 on each axis: looking straight along +x, it reaches from
        // the eye to 7 blocks ahead and 3.5 blocks to each side, above and below.
        double halfSize = 3.5;
        AABB aoeBox = new AABB(
                centerPos.f_82479_ - halfSize,
                centerPos.f_82480_ - halfSize,
                centerPos.f_82481_ - halfSize,
                centerPos.f_82479_ + halfSize,
                centerPos.f_82480_ + halfSize,
                centerPos.f_82481_ + halfSize
        );

        // The filter drops the attacker itself and any entity with m_6084_() false or m_5833_()
        // true.
        List<LivingEntity> entities = level.m_6443_(
                LivingEntity.class,
                aoeBox,
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
        );

        for (LivingEntity target : entities) {
            // Each target takes full weapon damage and costs one durability, so hitting five
            // targets costs five.
            attackEntity(player, target, weapon, 1.0f);
        }

        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123766_,
                    centerPos.f_82479_, centerPos.f_82480_, centerPos.f_82481_,
                    15, halfSize * 0.5, halfSize * 0.5, halfSize * 0.5, 0.0
            );
        }
        // Played once per sweep, even when the box held no targets.
        level.m_5594_(null, player.m_20183_(),
                SoundEvents.f_12317_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /**
     * Called by the sweep with multiplier 1.0 and by the dash slash with DASH_DAMAGE_MULTIPLIER.
     */
    private static void attackEntity(Player player, LivingEntity target, ItemStack weapon, float damageMultiplier) {
        if (player.m_9236_().f_46443_) return;

        // Damage is 1.0 plus the m_22218_() amount of every Attributes.f_22281_ modifier the
        // weapon gives in the main hand: modifiers of 4.0 and 5.0 give 10.0, which is then scaled
        // by damageMultiplier.
        double baseDamage = 1.0;
        Collection<AttributeModifier> damageModifiers =
                weapon.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_);
        for (AttributeModifier modifier : damageModifiers) {
            baseDamage += modifier.m_22218_();
        }
        float damage = (float) baseDamage * damageMultiplier;

        DamageSource damageSource = player.m_269291_().m_269075_(player);
        target.m_6469_(damageSource, damage);

        // Knockback uses the sine and negative cosine of player.m_146908_() in radians, at
        // strength 0.4: 90 degrees gives (1, 0) and 0 degrees gives (0, -1).
        double knockbackX = Math.sin(Math.toRadians(player.m_146908_()));
        double knockbackZ = -Math.cos(Math.toRadians(player.m_146908_()));
        target.m_147240_(0.4F, knockbackX, knockbackZ);

        player.m_9236_().m_5594_(null, target.m_20183_(),
                SoundEvents.f_12316_,
                SoundSource.PLAYERS, 1.0F, 1.0F);

        weapon.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack weapon = event.getItemStack();
        if (!isEnhancedSword(weapon)) return;
        // Without m_6047_() the click is left to normal handling and no charge starts.
        if (!player.m_6047_()) return;

        // The event is cancelled before the f_46443_ check, so the click is suppressed either way,
        // but charge state is written only when f_46443_ is false.
        event.setCanceled(true);
        if (player.m_9236_().f_46443_) return;

        // An existing entry is reused; setting chargeTicks to 0 also revives a charge left at -1
        // by an earlier dash.
        ChargingState state = chargingPlayers.computeIfAbsent(player.m_20148_(), k -> new ChargingState());
        state.lastRightClick = System.currentTimeMillis();
        state.weapon = weapon;
        state.chargeTicks = 0;
    }

    @SubscribeEvent
    public static void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();
        if (!isEnhancedSword(weapon)) return;
        // Unlike the item and block variants, this event is never cancelled.
        if (!player.m_6047_() || player.m_9236_().f_46443_) return;

        ChargingState state = chargingPlayers.computeIfAbsent(player.m_20148_(), k -> new ChargingState());
        state.lastRightClick = System.currentTimeMillis();
        state.weapon = weapon;
        state.chargeTicks = 0;
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack weapon = player.m_21205_();
        if (!isEnhancedSword(weapon)) return;
        if (!player.m_6047_()) return;

        event.setCanceled(true);
        if (player.m_9236_().f_46443_) return;

        ChargingState state = chargingPlayers.computeIfAbsent(player.m_20148_(), k -> new ChargingState());
        state.lastRightClick = System.currentTimeMillis();
        state.weapon = weapon;
        state.chargeTicks = 0;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        UUID playerId = player.m_20148_();

        // Order matters: a dash started in handleCharging creates its DashState before
        // handleDashing runs, so its first countdown and slash check fall in the same tick.
        handleCharging(player, playerId);
        handleDashing(player, playerId);
    }

    private static void handleCharging(Player player, UUID playerId) {
        ChargingState state = chargingPlayers.get(playerId);
        if (state == null) return;

        long currentTime = System.currentTimeMillis();
        // Any right click within the last 50 ms zeroes the count, so counting advances only on
        // ticks at least 50 ms after the latest click.
        if (currentTime - state.lastRightClick < 50) {
            state.chargeTicks = 0;
        }

        // -1 marks a spent charge and CHARGE_TICKS a finished one; either halts all work until a
        // new click resets the count to 0.
        if (state.chargeTicks < 0 || state.chargeTicks >= CHARGE_TICKS) return;

        ItemStack currentWeapon = player.m_21205_();
        // On an early release, by switching away from the weapon or by m_6047_() turning false, a
        // charge of at least 5 ticks still dashes; a shorter one ends with no dash.
        if (!isEnhancedSword(currentWeapon) || !player.m_6047_()) {
            if (state.chargeTicks >= 5) {
                performDash(player, state);
            }
            state.chargeTicks = -1;
            return;
        }

        state.chargeTicks++;

        // Fires at ticks 5, 10, 15 and 20, with pitch 0.9, 1.0, 1.1 and 1.2.
        if (state.chargeTicks % 5 == 0 && !player.m_9236_().f_46443_) {
            float pitch = 0.8f + (state.chargeTicks / (float) CHARGE_TICKS) * 0.4f;
            player.m_9236_().m_5594_(null, player.m_20183_(),
                    SoundEvents.f_11687_,
                    SoundSource.PLAYERS, 0.5f, pitch);

            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123809_,
                        player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                        3, 0.3, 0.5, 0.3, 0.0
                );
            }
        }

        if (state.chargeTicks >= CHARGE_TICKS) {
            performDash(player, state);
            state.chargeTicks = -1;
        }
    }

    private static void performDash(Player player, ChargingState state) {
        if (player.m_9236_().f_46443_) return;

        // Both callers pass at least 5 ticks, so chargePercent lies between 0.25 and 1.0: 10 ticks
        // gives 0.5, speed 2.0 and sound pitch 1.25.
        double chargePercent = Math.min(1.0, state.chargeTicks / (double) CHARGE_TICKS);
        Vec3 lookVec = player.m_20154_();
        double speed = DASH_SPEED * Math.max(0.25, chargePercent);
        Vec3 dashVelocity = new Vec3(
                lookVec.f_82479_ * speed,
                lookVec.f_82480_ * speed,
                lookVec.f_82481_ * speed
        );

        player.m_20256_(dashVelocity);
        player.f_19864_ = true;

        float pitch = 1.0f + (float)chargePercent * 0.5f;
        player.m_9236_().m_5594_(null, player.m_20183_(),
                SoundEvents.f_11893_,
                SoundSource.PLAYERS, 1.0f, pitch);

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123796_,
                    player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(),
                    30, 0.3, 0.3, 0.3, 0.2
            );
        }

        DashState dashState = dashingPlayers.computeIfAbsent(player.m_20148_(), k -> new DashState());
        // Dash length is half the charge, truncated: 20 ticks gives 10, 7 gives 3 and 5 gives 2.
        dashState.ticksRemaining = (int)(state.chargeTicks * 0.5);
        // Slashes use the stack captured at the right click, not whatever is held during the dash.
        dashState.weapon = state.weapon;

        ItemStack currentWeapon = player.m_21205_();
        if (isEnhancedSword(currentWeapon)) {
            // The cost is 3 × chargePercent truncated, with a minimum of 1: 0.5 gives 1 and 1.0
            // gives 3. It is skipped when the held stack is no longer enhanced, as after switching
            // items.
            int durabilityDamage = Math.max(1, (int)(3 * chargePercent));
            currentWeapon.m_41622_(durabilityDamage, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
        }
    }

    private static void handleDashing(Player player, UUID playerId) {
        DashState state = dashingPlayers.get(playerId);
        if (state == null || state.ticksRemaining <= 0) {
            dashingPlayers.remove(playerId);
            return;
        }

        state.ticksRemaining--;
        Vec3 velocity = player.m_20184_();
        double speed = velocity.m_82553_();

        // Every tick faster than 1.0 slashes again, so the same targets can be hit up to once per
        // remaining dash tick.
        if (speed / DASH_SPEED > DASH_DAMAGE_THRESHOLD) {
            performAutoSlash(player, state.weapon);
        }
    }

    private static void performAutoSlash(Player player, ItemStack weapon) {
        Level level = player.m_9236_();
        if (level.f_46443_) return;

        Vec3 playerPos = player.m_20182_();
        // The box is 6 wide on x and z around the player and runs from 1 below to 3 above.
        AABB slashBox = new AABB(
                playerPos.f_82479_ - 3.0,
                playerPos.f_82480_ - 1.0,
                playerPos.f_82481_ - 3.0,
                playerPos.f_82479_ + 3.0,
                playerPos.f_82480_ + 3.0,
                playerPos.f_82481_ + 3.0
        );

        List<LivingEntity> entities = level.m_6443_(
                LivingEntity.class,
                slashBox,
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
        );

        for (LivingEntity target : entities) {
            attackEntity(player, target, weapon, (float) DASH_DAMAGE_MULTIPLIER);
        }

        // Sound and particles play only when at least one entity was hit.
        if (!entities.isEmpty()) {
            level.m_5594_(null, player.m_20183_(),
                    SoundEvents.f_12317_,
                    SoundSource.PLAYERS, 0.5f, 1.2f);

            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123766_,
                        playerPos.f_82479_, playerPos.f_82480_ + 1.0, playerPos.f_82481_,
                        5, 1.5, 1.0, 1.5, 0.0
                );
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Otherwise both maps keep entries for departed players, since a charge entry at -1 is
        // never removed elsewhere.
        UUID playerId = event.getEntity().m_20148_();
        chargingPlayers.remove(playerId);
        dashingPlayers.remove(playerId);
    }
}
